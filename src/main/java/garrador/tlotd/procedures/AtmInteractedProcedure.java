/*
 * Handles a player using an ATM block that passes the inventory check for a credit card. A stack
 * of one of six coin items in the slot that m_21205_ returns is turned into money on the player's
 * capability and then used up, while a card whose "account" text names the player opens the
 * AtmGUIMenu screen at the block. The branches are tested in order and at most one runs, after
 * which the balance is sent to the player as a message. Without the card, only a no-card message
 * is sent. Money lives in TlotdModVariables.PlayerVariables and each change is pushed with
 * syncPlayerVariables.
 */
package garrador.tlotd.procedures;

import io.netty.buffer.Unpooled;

import garrador.tlotd.init.TlotdModItems;
import garrador.tlotd.network.TlotdModVariables;
import garrador.tlotd.world.inventory.AtmGUIMenu;

import java.text.DecimalFormat;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

/**
 * Holds no state. The coordinates are used only to build the block position for the screen.
 */
public class AtmInteractedProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z,
            Entity entity) {
        // A null entity returns before any lookup, so no message is sent either.
        if (entity == null)
            return;
        // The check builds a new one-item CREDIT_CARD stack and passes it to the inventory from
        // m_150109_. Any entity that is not a Player counts as false and falls to the else branch.
        if ((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(TlotdModItems.CREDIT_CARD.get())) : false) == true) {
            // Each branch re-reads the stack from m_21205_ and compares its item with one coin.
            // The first match wins. An entity that is not a LivingEntity is tested against
            // ItemStack.f_41583_.
            if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
                    .m_41720_() == TlotdModItems.COPPER_COIN.get()) {
                {
                    // The new balance is current money plus face value times stack count, for
                    // example 250 + 1 * 7 = 257 for seven copper coins. It is computed into a
                    // local first because the lambda below can capture only an effectively final
                    // variable. If the capability is absent, the sum starts from a fresh
                    // PlayerVariables and ifPresent writes nothing.
                    double _setval = ((entity
                            .getCapability(TlotdModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new TlotdModVariables.PlayerVariables())).money
                            + 1
                                    * (entity instanceof LivingEntity _livEnt
                                            ? _livEnt.m_21205_()
                                            : ItemStack.f_41583_).m_41613_());
                    // The sync runs inside ifPresent right after the write, so it happens only
                    // when the capability exists. After this block, m_41774_ is called with the
                    // stack's own full count from m_41613_, so the whole stack is used up at once.
                    entity.getCapability(TlotdModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(capability -> {
                                capability.money = _setval;
                                capability.syncPlayerVariables(entity);
                            });
                }
                (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
                        : ItemStack.f_41583_)
                        .m_41774_((entity instanceof LivingEntity _livEnt
                                ? _livEnt.m_21205_()
                                : ItemStack.f_41583_).m_41613_());
            } else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
                    .m_41720_() == TlotdModItems.BIG_COPPER_COIN.get()) {
                {
                    // The factor here is 10, so 3 BIG_COPPER_COIN on a balance of 0 give 30.
                    double _setval = ((entity
                            .getCapability(TlotdModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new TlotdModVariables.PlayerVariables())).money
                            + 10
                                    * (entity instanceof LivingEntity _livEnt
                                            ? _livEnt.m_21205_()
                                            : ItemStack.f_41583_).m_41613_());
                    entity.getCapability(TlotdModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(capability -> {
                                capability.money = _setval;
                                capability.syncPlayerVariables(entity);
                            });
                }
                (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
                        : ItemStack.f_41583_)
                        .m_41774_((entity instanceof LivingEntity _livEnt
                                ? _livEnt.m_21205_()
                                : ItemStack.f_41583_).m_41613_());
            } else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
                    .m_41720_() == TlotdModItems.SILVER_COIN.get()) {
                {
                    // The factor here is 100, so 5 SILVER_COIN on a balance of 250 give 750.
                    double _setval = ((entity
                            .getCapability(TlotdModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new TlotdModVariables.PlayerVariables())).money
                            + 100
                                    * (entity instanceof LivingEntity _livEnt
                                            ? _livEnt.m_21205_()
                                            : ItemStack.f_41583_).m_41613_());
                    entity.getCapability(TlotdModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(capability -> {
                                capability.money = _setval;
                                capability.syncPlayerVariables(entity);
                            });
                }
                (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
                        : ItemStack.f_41583_)
                        .m_41774_((entity instanceof LivingEntity _livEnt
                                ? _livEnt.m_21205_()
                                : ItemStack.f_41583_).m_41613_());
            } else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
                    .m_41720_() == TlotdModItems.BIG_SILVER_COIN.get()) {
                {
                    // The factor here is 1000, so 2 BIG_SILVER_COIN on a balance of 500 give 2500.
                    double _setval = ((entity
                            .getCapability(TlotdModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new TlotdModVariables.PlayerVariables())).money
                            + 1000
                                    * (entity instanceof LivingEntity _livEnt
                                            ? _livEnt.m_21205_()
                                            : ItemStack.f_41583_).m_41613_());
                    entity.getCapability(TlotdModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(capability -> {
                                capability.money = _setval;
                                capability.syncPlayerVariables(entity);
                            });
                }
                (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
                        : ItemStack.f_41583_)
                        .m_41774_((entity instanceof LivingEntity _livEnt
                                ? _livEnt.m_21205_()
                                : ItemStack.f_41583_).m_41613_());
            } else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
                    .m_41720_() == TlotdModItems.GOLD_COIN.get()) {
                {
                    // The factor here is 10000, so one GOLD_COIN on a balance of 0 gives 10000.
                    double _setval = ((entity
                            .getCapability(TlotdModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new TlotdModVariables.PlayerVariables())).money
                            + 10000
                                    * (entity instanceof LivingEntity _livEnt
                                            ? _livEnt.m_21205_()
                                            : ItemStack.f_41583_).m_41613_());
                    entity.getCapability(TlotdModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(capability -> {
                                capability.money = _setval;
                                capability.syncPlayerVariables(entity);
                            });
                }
                (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
                        : ItemStack.f_41583_)
                        .m_41774_((entity instanceof LivingEntity _livEnt
                                ? _livEnt.m_21205_()
                                : ItemStack.f_41583_).m_41613_());
            } else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
                    .m_41720_() == TlotdModItems.BIG_GOLD_COIN.get()) {
                {
                    // The factor here is 100000, the largest of the six, so 4 BIG_GOLD_COIN add
                    // 400000.
                    double _setval = ((entity
                            .getCapability(TlotdModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new TlotdModVariables.PlayerVariables())).money
                            + 100000
                                    * (entity instanceof LivingEntity _livEnt
                                            ? _livEnt.m_21205_()
                                            : ItemStack.f_41583_).m_41613_());
                    entity.getCapability(TlotdModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(capability -> {
                                capability.money = _setval;
                                capability.syncPlayerVariables(entity);
                            });
                }
                (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
                        : ItemStack.f_41583_)
                        .m_41774_((entity instanceof LivingEntity _livEnt
                                ? _livEnt.m_21205_()
                                : ItemStack.f_41583_).m_41613_());
            } else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
                    .m_41720_() == TlotdModItems.CREDIT_CARD.get()
                    && ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
                            .m_41784_().m_128461_("account")
                            .contains(entity.m_20148_().toString())
                            && (entity.getCapability(TlotdModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                    .orElse(new TlotdModVariables.PlayerVariables())).money > 0
                            && entity instanceof ServerPlayer _ent)) {
                // Only the card's own account with a positive balance opens the ATM screen
                final BlockPos pos = BlockPos.m_274561_(x, y, z);
                // Reaching this call also requires the held item to be the card, its "account"
                // string from the m_41784_ tag to contain the player's UUID text as a substring,
                // and the entity to be a ServerPlayer bound to _ent. The same pos goes into the
                // menu buffer and to NetworkHooks.openScreen, so both sides build the menu at the
                // same block.
                NetworkHooks.openScreen(_ent, new MenuProvider() {
                    @Override
                    public Component m_5446_() {
                        // The title is a literal string, not a translation key.
                        return Component.m_237113_("AtmGUI");
                    }

                    @Override
                    public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
                        // Each call gets a new buffer holding only the block position, which
                        // AtmGUIMenu receives as its extra data.
                        return new AtmGUIMenu(id, inventory,
                                new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
                    }
                }, pos);
            }
            // Runs after whichever branch matched, or none, so the shown balance already includes
            // coins just deposited. DecimalFormat groups by thousands and prints no fraction, for
            // example 1234567.0 becomes 1,234,567 with the default locale's separator. The message
            // is built only when m_5776_ returns false.
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component
                        .m_237113_(Component.m_237115_("atm.balance").getString()
                                + ": "
                                + Component.m_237115_("atm.currency.front").getString()
                                + new DecimalFormat("###,###,###,###,###")
                                        .format((entity.getCapability(TlotdModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                                .orElse(new TlotdModVariables.PlayerVariables())).money)
                                + Component.m_237115_("atm.currency.end").getString()),
                        true);
        } else {
            // Reached only when the card check fails. Only a Player whose m_5776_ returns false
            // gets the atm.no_card text, and other entities get nothing.
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_(Component.m_237115_("atm.no_card").getString()),
                        true);
        }
    }
}
