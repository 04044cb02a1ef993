package garrador.tlotd.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import garrador.tlotd.procedures.DamageCommandProcedureProcedure;

import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Forge registers this class on its event bus, so the command is added whenever the server builds
 * its command dispatcher.
 */
@Mod.EventBusSubscriber
public class DamageCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register(Commands.m_82127_("damage").requires(s -> s.m_6761_(4))
						.then(Commands.m_82129_("Entity", EntityArgument.m_91460_())
								.then(Commands.m_82129_("Amount", DoubleArgumentType.doubleArg(1, 1000000))
										.then(Commands.m_82129_("Type", StringArgumentType.word())
												.executes(arguments -> {
													ServerLevel world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													Entity entity = arguments.getSource().m_81373_();
													// Sources with no entity, such as the server
													// console, get a fake player so the entity calls
													// below never see null.
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													Direction direction = entity.m_6350_();
													// The procedure receives the whole command context
													// rather than the values read above.
													DamageCommandProcedureProcedure.execute(arguments);
													return 0;
												})))));
	}
}
