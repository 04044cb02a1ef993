/*
 * Builds the mod when the loader constructs it: hooks the block, item, feature and menu deferred
 * registers to the mod event bus, and owns the one network channel that every message type in the
 * mod is added to. addNetworkMessage hands out message ids in call order, so both sides must add
 * the same messages in the same order to agree on which id means which message.
 */
package garrador.tlotd;

import garrador.tlotd.init.TlotdModBlocks;
import garrador.tlotd.init.TlotdModFeatures;
import garrador.tlotd.init.TlotdModItems;
import garrador.tlotd.init.TlotdModMenus;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("tlotd")
public class TlotdMod {
	public static final String MODID = "tlotd";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * A peer is accepted only when its protocol string equals "1", checked the same way on the
	 * client and on the server.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	private static int messageID = 0;

	public TlotdMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		TlotdModBlocks.REGISTRY.register(bus);
		TlotdModItems.REGISTRY.register(bus);
		TlotdModFeatures.REGISTRY.register(bus);
		TlotdModMenus.REGISTRY.register(bus);
	}

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
