/*
 * On the client only, registers the layer definition built by Modeltrex.createBodyLayer under
 * Modeltrex.LAYER_LOCATION on the mod bus, so the model can later be baked from that location.
 */
package garrador.tlotd.init;

import garrador.tlotd.client.model.Modeltrex;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TlotdModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modeltrex.LAYER_LOCATION, Modeltrex::createBodyLayer);
	}
}
