/*
 * Keeps three values per player, starting_items, present_claimable and money, as a capability, and
 * carries them through save data, respawns and the client. The type is registered on the mod bus,
 * attached to every real player, saved and loaded through the provider's NBT methods, copied onto
 * the new player on clone, and sent to the owning client by syncPlayerVariables. The two nested
 * subscribers carry no bus setting, so they listen on the game event bus, while the outer class
 * listens on the mod bus.
 */
package garrador.tlotd.network;

import garrador.tlotd.TlotdMod;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TlotdModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Adds the sync message to the shared channel; its place in the registration order fixes
		// its message id.
		TlotdMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		// A respawned player is a new entity: it takes over the old one's variables, so the gifts stay one-time.
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// Where either player lacks the capability, orElse gives a fresh object with defaults,
			// and copying into it keeps nothing.
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			clone.copyFrom(original);
		}
	}

	/**
	 * The anonymous token subclass keeps the generic type at run time, which the manager uses to
	 * find the capability once PlayerVariables is registered.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Fake players get no variables, so code reading this capability from one finds it
			// absent.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("tlotd", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * One PlayerVariables per provider: the capability, serializeNBT and deserializeNBT all
		 * reach the same object, so a value set through the capability is what gets saved.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		/**
		 * Defaults for a new player: both flags true and money 0; saved data replaces them on
		 * load.
		 */
		public boolean starting_items = true;
		public boolean present_claimable = true;
		public double money = 0;

		public void syncPlayerVariables(Entity entity) {
			// Only a ServerPlayer gets a packet, sent to that one player; on the client or for any
			// other entity the call does nothing.
			if (entity instanceof ServerPlayer serverPlayer)
				TlotdMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public void copyFrom(PlayerVariables other) {
			starting_items = other.starting_items;
			present_claimable = other.present_claimable;
			money = other.money;
		}

		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128379_("starting_items", starting_items);
			nbt.m_128379_("present_claimable", present_claimable);
			nbt.m_128347_("money", money);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// Assumes the tag is the CompoundTag that writeNBT makes; any other tag type throws
			// ClassCastException.
			CompoundTag nbt = (CompoundTag) tag;
			starting_items = nbt.m_128471_("starting_items");
			present_claimable = nbt.m_128471_("present_claimable");
			money = nbt.m_128459_("money");
		}
	}

	public static class PlayerVariablesSyncMessage {
		/**
		 * The message holds its own copy, so later changes to the player's variables do not alter
		 * one already built.
		 */
		private final PlayerVariables data = new PlayerVariables();

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			data.starting_items = buffer.readBoolean();
			data.present_claimable = buffer.readBoolean();
			data.money = buffer.readDouble();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data.copyFrom(data);
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeBoolean(message.data.starting_items);
			buffer.writeBoolean(message.data.present_claimable);
			buffer.writeDouble(message.data.money);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// The values are applied only where the message is received off the server; a copy
				// reaching the server is dropped.
				if (!context.getDirection().getReceptionSide().isServer())
					Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).copyFrom(message.data);
			});
			context.setPacketHandled(true);
		}
	}
}
