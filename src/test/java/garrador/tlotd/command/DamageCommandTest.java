/*
 * Runs the damage command through the server's dispatcher with a command source whose replies are
 * collected in messages. A success shows as a lower m_21223_ value on the target and no message;
 * each failing line must leave the value at 20 and add exactly one message.
 */
package garrador.tlotd.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import garrador.tlotd.TestGame;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class DamageCommandTest {
	private final MinecraftServer server = TestGame.server();
	private final ServerPlayer target = TestGame.join(server, "Target");
	private final List<String> messages = new ArrayList<>();

	private CommandSourceStack source(int permission, ServerPlayer entity) {
		// Only the permission level and the entity vary; the output sink stores every reply as
		// plain text.
		return new CommandSourceStack(message -> messages.add(message.getString()), new Vec3(0, 64, 0), Vec2.f_82462_, server.overworld(), permission, "test",
				Component.m_237113_("test"), server, entity);
	}

	@Test
	void consoleDamagesPlayerByAmount() {
		server.m_129892_().m_230957_(source(4, null), "damage Target 5 magic");
		// 20 before the command, minus 5, gives 15.
		assertEquals(15, target.m_21223_());
		assertEquals(List.of(), messages);
	}

	@Test
	void mistakesAreReportedAndHurtNobody() {
		ServerPlayer other = TestGame.join(server, "Other");
		server.m_129892_().m_230957_(source(4, null), "damage Target 0 magic");
		server.m_129892_().m_230957_(source(4, null), "damage Nobody 5 magic");
		server.m_129892_().m_230957_(source(4, null), "damage Target 5 no_such_type");
		// At level 0 the command is not usable by this source, so the input falls through to the
		// unknown-command error instead of a permission message.
		server.m_129892_().m_230957_(source(0, other), "damage Target 5 magic");
		assertEquals(20, target.m_21223_());
		// One message per failed line, in the order they were run.
		assertEquals(4, messages.size());
		assertTrue(messages.get(0).contains("less than 1.0"), messages.get(0));
		assertTrue(messages.get(1).contains("No entity was found"), messages.get(1));
		assertTrue(messages.get(2).contains("no_such_type"), messages.get(2));
		assertTrue(messages.get(3).contains("Unknown or incomplete command"), messages.get(3));
	}
}
