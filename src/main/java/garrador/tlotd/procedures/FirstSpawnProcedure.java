/*
 * Hands out one-time starting gear when an entity joins a level, plus a seasonal present. Forge
 * calls onEntityJoin for every joining entity, and it and the public one-argument execute both
 * lead into the private execute. That method reads two boolean flags from the player-variables
 * capability. If starting_items is set, it gives identifier-specific extras and a guidebook, then
 * clears the flag and syncs. If present_claimable is set and the date falls inside the window, it
 * gives a present and clears that flag. Both blocks run in the same call, so a first join in
 * season yields both.
 */
package garrador.tlotd.procedures;

import garrador.tlotd.init.TlotdModBlocks;
import garrador.tlotd.init.TlotdModItems;
import garrador.tlotd.network.TlotdModVariables;

import java.util.Calendar;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

@Mod.EventBusSubscriber
public class FirstSpawnProcedure {
    /**
     * The class-level annotation registers this handler, and it fires for every entity that joins
     * a level, not only players, so all filtering happens inside execute.
     */
    @SubscribeEvent
    public static void onEntityJoin(EntityJoinLevelEvent event) {
        Entity entity = event.getEntity();
        execute(event, entity);
    }

    /**
     * Entry point for callers that have no event; execute never reads the event argument, so both
     * paths behave the same.
     */
    public static void execute(Entity entity) {
        execute(null, entity);
    }

    /**
     * Each flag is read through orElse with a fresh PlayerVariables object, so an entity without
     * the capability gets that object's defaults instead of an error. Writes go through ifPresent,
     * so when the capability is absent nothing is stored.
     */
    private static void execute(@Nullable Event event, Entity entity) {
        if (entity == null)
            return;
        // The starting kit is given only while this flag is true; the flag is cleared at the end
        // of this block, so any later join skips the whole branch.
        if (((entity.getCapability(TlotdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TlotdModVariables.PlayerVariables())).starting_items)) {
            // Starting items
            if ((entity.m_20148_().toString()).equals("67148bd0-1a00-4bca-9d9e-ec246afbcf51")) {
                {
                    // Players get the helmet written straight into the armor list, and the
                    // inventory is then marked changed; other living entities use the
                    // equipment-slot setter instead. In both cases whatever was in the head slot
                    // is replaced, not kept.
                    if (entity instanceof Player _player) {
                        // Index 3 of the armor list is the head slot, the same slot the
                        // living-entity branch below addresses as EquipmentSlot.HEAD.
                        _player.m_150109_().f_35975_.set(3, new ItemStack(TlotdModItems.EMPERORS_HELMET.get()));
                        _player.m_150109_().m_6596_();
                    } else if (entity instanceof LivingEntity _entity) {
                        _entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(TlotdModItems.EMPERORS_HELMET.get()));
                    }
                }
                (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41714_(Component.m_237113_("\u00A7eDie Krone Eisenstetts"));
                {
                    // The name set just above is applied to whatever stack now sits in the head
                    // slot. The helmet therefore has to be placed before that rename runs. If the
                    // entity is not living, the rename lands on the shared empty stack instead.
                    // Replaces the offhand contents outright; any item already held there is not
                    // kept. The offhand stack is renamed after this block, so it must be set
                    // first.
                    if (entity instanceof LivingEntity _toOffhand) {
                        ItemStack _setstack = new ItemStack(TlotdModItems.GLOBUS_CRUCIGER.get());
                        _setstack.m_41764_(1);
                        _toOffhand.m_21008_(InteractionHand.OFF_HAND, _setstack);
                        if (_toOffhand instanceof Player _player) {
                            // Marks the player inventory changed after the hand slot was replaced
                            // directly, as is done for the helmet above.
                            _player.m_150109_().m_6596_();
                        }
                    }
                }
                (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41714_(Component.m_237113_("\u00A7eDer Reichsapfel Eisenstetts"));
                {
                    // The main hand is replaced the same way as the offhand, losing any held item,
                    // but unlike the head and offhand stacks this one gets no custom name.
                    if (entity instanceof LivingEntity _toMainhandMain) {
                        ItemStack _setstack = new ItemStack(TlotdModItems.NARSIL_HANDLE.get());
                        _setstack.m_41764_(1);
                        _toMainhandMain.m_21008_(InteractionHand.MAIN_HAND, _setstack);
                        if (_toMainhandMain instanceof Player _player) {
                            _player.m_150109_().m_6596_();
                        }
                    }
                }
                // Only players receive the plushie. giveItemToPlayer inserts the stack into the
                // inventory and drops whatever does not fit at the player, so a full inventory
                // does not lose it.
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(TlotdModBlocks.PLAYER_PLUSHIE_GARRADOR.get());
                    _setstack.m_41764_(1);
                    ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
                }
            } else if ((entity.m_20148_().toString()).equals("53c68d22-726b-4a37-b92d-8d7c4670a87d")) {
                // The remaining identifiers each receive only one matching plushie and no
                // equipment. At most one branch of this chain matches, and an identifier that
                // matches none of them gets nothing here.
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(TlotdModBlocks.PLAYER_PLUSHIE_EINSDARKI.get());
                    _setstack.m_41764_(1);
                    ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
                }
            } else if ((entity.m_20148_().toString()).equals("125cda9f-1a5b-40c5-b3a9-02c7988940f6")) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(TlotdModBlocks.PLAYER_PLUSHIE_NISCHI_2612.get());
                    _setstack.m_41764_(1);
                    ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
                }
            } else if ((entity.m_20148_().toString()).equals("f31b18df-5db5-4e00-9adc-b66e89c69792")) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(TlotdModBlocks.PLAYER_PLUSHIE_THEVEXTV.get());
                    _setstack.m_41764_(1);
                    ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
                }
            } else if ((entity.m_20148_().toString()).equals("660605b0-a3ac-404c-8f85-039cfddf36de")) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(TlotdModBlocks.PLAYER_PLUSHIE_ALIASOPHIE.get());
                    _setstack.m_41764_(1);
                    ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
                }
            } else if ((entity.m_20148_().toString()).equals("d3018dca-9a16-43f0-8d72-19b93e33fa6b")) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(TlotdModBlocks.PLAYER_PLUSHIE_SALSAFOX.get());
                    _setstack.m_41764_(1);
                    ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
                }
            } else if ((entity.m_20148_().toString()).equals("ebcc701d-5e03-4e57-9279-1dd595f6a4d4")) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(TlotdModBlocks.PLAYER_PLUSHIE_ISSO_21.get());
                    _setstack.m_41764_(1);
                    ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
                }
            } else if ((entity.m_20148_().toString()).equals("75fcce95-16a1-417b-801d-04ebb925d56b")) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(TlotdModBlocks.PLAYER_PLUSHIE_AKASHIC_SYSTEM.get());
                    _setstack.m_41764_(1);
                    ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
                }
            } else if ((entity.m_20148_().toString()).equals("3abc0daa-7851-47c9-b5c7-1872e0014275")) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(TlotdModBlocks.PLAYER_PLUSHIE_DECREPITPARADOX.get());
                    _setstack.m_41764_(1);
                    ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
                }
            } else if ((entity.m_20148_().toString()).equals("069a79f4-44e9-4726-a5be-fca90e38aaf5")) { // Notch
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(TlotdModBlocks.PLAYER_PLUSHIE_NOTCH.get());
                    _setstack.m_41764_(1);
                    ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
                }
            } else if ((entity.m_20148_().toString()).equals("853c80ef-3c37-49fd-aa49-938b674adae6")) { // Jeb
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(TlotdModBlocks.PLAYER_PLUSHIE_JEB.get());
                    _setstack.m_41764_(1);
                    ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
                }
            } else if ((entity.m_20148_().toString()).equals("61699b2e-d327-4a01-9f1e-0ea8c3f06bc6")) { // Dinnerbone
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(TlotdModBlocks.PLAYER_PLUSHIE_DINNERBONE.get());
                    _setstack.m_41764_(1);
                    ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
                }
            }
            // Guidebook
            if (entity instanceof Player _player) {
                // Every flagged player gets the guidebook, whether or not an identifier branch
                // matched above.
                ItemStack _setstack = new ItemStack(TlotdModItems.GUIDEBOOK.get());
                _setstack.m_41764_(1);
                ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
            }
            // Set gifted
            {
                // Clearing the flag makes the starting kit a one-shot gift, and the sync call then
                // propagates the new value for this entity.
                entity.getCapability(TlotdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.starting_items = false;
                    capability.syncPlayerVariables(entity);
                });
            }
        }
        // Check if the present is still claimable
        if (((entity.getCapability(TlotdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TlotdModVariables.PlayerVariables())).present_claimable)) {
            // Calendar months are zero-based, so 11 is December, and the window runs from December
            // 1 to 26 in the JVM default time zone. For example, December 24 gives MONTH 11 and
            // DATE 24, so the present is given. January 2 gives MONTH 0, so nothing happens and
            // the flag stays set for a later join.
            if ((Calendar.getInstance().get(Calendar.MONTH)) == 11 && (Calendar.getInstance().get(Calendar.DATE)) <= 26) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(TlotdModBlocks.PRESENT.get());
                    _setstack.m_41764_(1);
                    ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
                }
                {
                    // The flag is cleared only inside the date window, so a player who never joins
                    // during it keeps the present claimable; once cleared, nothing here sets it
                    // back.
                    entity.getCapability(TlotdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.present_claimable = false;
                        capability.syncPlayerVariables(entity);
                    });
                }
            }
        }
    }
}
