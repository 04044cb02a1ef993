package garrador.tlotd.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;

public class DamageCommandProcedureProcedure {
	/**
	 * Hurts the command's Entity by Amount with a damage source of the damage type named by Type,
	 * looked up in the level's damage type registry. An unknown entity or damage type fails the
	 * command, and the server reports it.
	 */
	public static void execute(CommandContext<CommandSourceStack> arguments) throws CommandSyntaxException {
		Entity entity = EntityArgument.m_91452_(arguments, "Entity");
		// A Type without a namespace resolves to minecraft, so "generic" means minecraft:generic.
		// Amount is narrowed to float, so 1.0 deals 1 damage.
		entity.m_6469_(new DamageSource(arguments.getSource().m_81372_().m_9598_().m_175515_(Registries.f_268580_)
				.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(StringArgumentType.getString(arguments, "Type"))))),
				(float) DoubleArgumentType.getDouble(arguments, "Amount"));
	}
}
