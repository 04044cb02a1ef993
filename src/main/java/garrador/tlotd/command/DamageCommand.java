/*
 * Registers a damage command whenever Forge fires the command registration event. The command
 * takes a target entity, a numeric amount and a one-word type, and hands the whole parsed context
 * to DamageCommandProcedureProcedure.
 */
package garrador.tlotd.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import garrador.tlotd.procedures.DamageCommandProcedureProcedure;

import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DamageCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The three arguments are nested, so the executor runs only when all of them are given.
		// The parser rejects an amount below 1 or above 1,000,000.
		event.getDispatcher()
				.register(Commands.m_82127_("damage").requires(s -> s.m_6761_(4))
						.then(Commands.m_82129_("Entity", EntityArgument.m_91460_())
								.then(Commands.m_82129_("Amount", DoubleArgumentType.doubleArg(1, 1000000))
										.then(Commands.m_82129_("Type", StringArgumentType.word())
												.executes(arguments -> {
													DamageCommandProcedureProcedure.execute(arguments);
													// The executor returns 0 after every call of the
													// procedure.
													return 0;
												})))));
	}
}
