/*
 * Programs the card sitting in slot 0 of the player's open menu when the programmer action runs.
 * Every step re-reads that slot through the menu's slot map, falling back to the empty stack when
 * the entity is not a player or the menu exposes no map. A card in the forge:keycards tag gets a
 * level string and a matching enchantment by colour, an optional key copied from the GUI text box,
 * the security_guard advancement and a sound. A credit card instead gets the using entity's
 * identifier stored as its account. Any other item is left untouched.
 */
package garrador.tlotd.procedures;

import garrador.tlotd.init.TlotdModItems;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class KeycardProgrammerUseProcedure {
    /**
     * guistate maps widget names to GUI widgets, and the key text box is looked up under
     * text:input_key; when that entry is absent the text is read as an empty string. x, y and z
     * are used only to place the sound.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, HashMap guistate) {
        // Either argument being null stops the procedure before any slot is read or written.
        if (entity == null || guistate == null)
            return;
        // The slot lookup expects the menu's Supplier to yield a Map keyed by slot index, holding
        // a Slot at key 0. A non-player, or a menu without such a map, resolves to the empty
        // stack, which is in no tag and matches no item, so neither outer branch runs.
        if ((entity instanceof Player _plrCldRem24
                ? _plrCldRem24.f_36096_ instanceof Supplier _slots24 && _slots24.get() instanceof Map _slt24
                ? ((Slot) _slt24.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:keycards")))) {
            // Colours map to levels as green 1, yellow 2, orange 3, red 4 and black 5. The level
            // is stored as a string under level, and the same number is used as the enchantment
            // level. A tagged card that is none of these five items gets no level and goes
            // straight to the key step.
            if ((entity instanceof Player _plrCldItem25
                    ? _plrCldItem25.f_36096_ instanceof Supplier
                    _slots25 && _slots25.get() instanceof Map _slt25
                    ? ((Slot) _slt25.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_).m_41720_() == TlotdModItems.GREEN_KEYCARD.get()) { // Green Keycard
                (entity instanceof Player _plrCldRem26
                        ? _plrCldRem26.f_36096_ instanceof Supplier _slots26 && _slots26.get() instanceof Map _slt26
                        ? ((Slot) _slt26.get(0)).m_7993_() : ItemStack.f_41583_
                        : ItemStack.f_41583_).m_41784_().m_128359_("level", "1");
                (entity instanceof Player _plrCldEnch27
                        ? _plrCldEnch27.f_36096_ instanceof Supplier _slots27 && _slots27.get() instanceof Map _slt27
                        ? ((Slot) _slt27.get(0)).m_7993_() : ItemStack.f_41583_
                        : ItemStack.f_41583_).m_41663_(Enchantments.f_44965_, 1);
                // Runs only for a server player. It looks up the security_guard advancement and,
                // if that is not yet done, awards each criterion the progress still lists, which
                // completes it; an already finished advancement is left alone. The yellow, orange,
                // red and black branches repeat this block unchanged and differ from green only in
                // the level string and enchantment level they write.
                if (entity instanceof ServerPlayer _player) {
                    Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:security_guard"));
                    AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
                    if (!_ap.m_8193_()) {
                        for (String criteria : _ap.m_8219_())
                            _player.m_8960_().m_135988_(_adv, criteria);
                    }
                }
            } else if ((entity instanceof Player _plrCldItem28
                    ? _plrCldItem28.f_36096_ instanceof Supplier
                    _slots28 && _slots28.get() instanceof Map _slt28
                    ? ((Slot) _slt28.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_).m_41720_() == TlotdModItems.YELLOW_KEYCARD.get()) { // Yellow Keycard
                (entity instanceof Player _plrCldRem29
                        ? _plrCldRem29.f_36096_ instanceof Supplier _slots29 && _slots29.get() instanceof Map _slt29
                        ? ((Slot) _slt29.get(0)).m_7993_() : ItemStack.f_41583_
                        : ItemStack.f_41583_).m_41784_().m_128359_("level", "2");
                (entity instanceof Player _plrCldEnch30
                        ? _plrCldEnch30.f_36096_ instanceof Supplier _slots30 && _slots30.get() instanceof Map _slt30
                        ? ((Slot) _slt30.get(0)).m_7993_() : ItemStack.f_41583_
                        : ItemStack.f_41583_).m_41663_(Enchantments.f_44965_, 2);
                if (entity instanceof ServerPlayer _player) {
                    Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:security_guard"));
                    AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
                    if (!_ap.m_8193_()) {
                        for (String criteria : _ap.m_8219_())
                            _player.m_8960_().m_135988_(_adv, criteria);
                    }
                }
            } else if ((entity instanceof Player _plrCldItem31
                    ? _plrCldItem31.f_36096_ instanceof Supplier
                    _slots31 && _slots31.get() instanceof Map _slt31
                    ? ((Slot) _slt31.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_).m_41720_() == TlotdModItems.ORANGE_KEYCARD.get()) { // Orange Keycard
                (entity instanceof Player _plrCldRem32
                        ? _plrCldRem32.f_36096_ instanceof Supplier _slots32 && _slots32.get() instanceof Map _slt32
                        ? ((Slot) _slt32.get(0)).m_7993_() : ItemStack.f_41583_
                        : ItemStack.f_41583_).m_41784_().m_128359_("level", "3");
                (entity instanceof Player _plrCldEnch33
                        ? _plrCldEnch33.f_36096_ instanceof Supplier _slots33 && _slots33.get() instanceof Map _slt33
                        ? ((Slot) _slt33.get(0)).m_7993_() : ItemStack.f_41583_
                        : ItemStack.f_41583_).m_41663_(Enchantments.f_44965_, 3);
                if (entity instanceof ServerPlayer _player) {
                    Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:security_guard"));
                    AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
                    if (!_ap.m_8193_()) {
                        for (String criteria : _ap.m_8219_())
                            _player.m_8960_().m_135988_(_adv, criteria);
                    }
                }
            } else if ((entity instanceof Player _plrCldItem34
                    ? _plrCldItem34.f_36096_ instanceof Supplier
                    _slots34 && _slots34.get() instanceof Map _slt34
                    ? ((Slot) _slt34.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_).m_41720_() == TlotdModItems.RED_KEYCARD.get()) { // Red Keycard
                (entity instanceof Player _plrCldRem35
                        ? _plrCldRem35.f_36096_ instanceof Supplier _slots35 && _slots35.get() instanceof Map _slt35
                        ? ((Slot) _slt35.get(0)).m_7993_() : ItemStack.f_41583_
                        : ItemStack.f_41583_).m_41784_().m_128359_("level", "4");
                (entity instanceof Player _plrCldEnch36
                        ? _plrCldEnch36.f_36096_ instanceof Supplier _slots36 && _slots36.get() instanceof Map _slt36
                        ? ((Slot) _slt36.get(0)).m_7993_() : ItemStack.f_41583_
                        : ItemStack.f_41583_).m_41663_(Enchantments.f_44965_, 4);
                if (entity instanceof ServerPlayer _player) {
                    Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:security_guard"));
                    AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
                    if (!_ap.m_8193_()) {
                        for (String criteria : _ap.m_8219_())
                            _player.m_8960_().m_135988_(_adv, criteria);
                    }
                }
            } else if ((entity instanceof Player _plrCldItem37
                    ? _plrCldItem37.f_36096_ instanceof Supplier
                    _slots37 && _slots37.get() instanceof Map _slt37
                    ? ((Slot) _slt37.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_).m_41720_() == TlotdModItems.BLACK_KEYCARD.get()) { // Black Keycard
                (entity instanceof Player _plrCldRem38
                        ? _plrCldRem38.f_36096_ instanceof Supplier _slots38 && _slots38.get() instanceof Map _slt38
                        ? ((Slot) _slt38.get(0)).m_7993_() : ItemStack.f_41583_
                        : ItemStack.f_41583_).m_41784_().m_128359_("level", "5");
                (entity instanceof Player _plrCldEnch39
                        ? _plrCldEnch39.f_36096_ instanceof Supplier _slots39 && _slots39.get() instanceof Map _slt39
                        ? ((Slot) _slt39.get(0)).m_7993_() : ItemStack.f_41583_
                        : ItemStack.f_41583_).m_41663_(Enchantments.f_44965_, 5);
                if (entity instanceof ServerPlayer _player) {
                    Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:security_guard"));
                    AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
                    if (!_ap.m_8193_()) {
                        for (String criteria : _ap.m_8219_())
                            _player.m_8960_().m_135988_(_adv, criteria);
                    }
                }
            }
            // The key is written only when the card has no key yet (a missing key reads as empty)
            // and the text box holds text, so a programmed key is never overwritten. For example,
            // a blank card with input abc stores key abc and adds the enchantment at level 10. A
            // second use with input xyz then leaves abc in place.
            if ((entity instanceof Player _plrCldRem40
                    ? _plrCldRem40.f_36096_ instanceof Supplier _slots40 && _slots40.get() instanceof Map _slt40
                    ? ((Slot) _slt40.get(0)).m_7993_() : ItemStack.f_41583_
                    : ItemStack.f_41583_).m_41784_().m_128461_("key").isEmpty() && !((guistate.containsKey("text:input_key") ? ((EditBox) guistate.get("text:input_key")).m_94155_() : "").isEmpty())) {
                (entity instanceof Player _plrCldRem41
                        ? _plrCldRem41.f_36096_ instanceof Supplier _slots41 && _slots41.get() instanceof Map _slt41
                        ? ((Slot) _slt41.get(0)).m_7993_() : ItemStack.f_41583_
                        : ItemStack.f_41583_).m_41784_().m_128359_("key", guistate.containsKey("text:input_key") ? ((EditBox) guistate.get("text:input_key")).m_94155_() : "");
                (entity instanceof Player _plrCldEnch42
                        ? _plrCldEnch42.f_36096_ instanceof Supplier _slots42 && _slots42.get() instanceof Map _slt42
                        ? ((Slot) _slt42.get(0)).m_7993_() : ItemStack.f_41583_
                        : ItemStack.f_41583_).m_41663_(Enchantments.f_44965_, 10);
                // Setting a key also grants the advancement, so a tagged card that is none of the
                // five colours can still earn it here.
                if (entity instanceof ServerPlayer _player) {
                    Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:security_guard"));
                    AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
                    if (!_ap.m_8193_()) {
                        for (String criteria : _ap.m_8219_())
                            _player.m_8960_().m_135988_(_adv, criteria);
                    }
                }
            }
            // On the server the sound is played at the block position with no excluded player, so
            // nearby players hear it. On the client it is played locally at the exact coordinates.
            // Both cases need a Level, so any other accessor gets no sound.
            if (world instanceof Level _level) {
                if (!_level.m_5776_()) {
                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.nether_wart.plant")),
                            SoundSource.NEUTRAL, 1, 1);
                } else {
                    _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.nether_wart.plant")),
                            SoundSource.NEUTRAL, 1, 1, false);
                }
            }
        } else if ((entity instanceof Player _plrCldItem43
                ? _plrCldItem43.f_36096_ instanceof Supplier _slots43 && _slots43.get() instanceof Map _slt43
                ? ((Slot) _slt43.get(0)).m_7993_() : ItemStack.f_41583_
                : ItemStack.f_41583_).m_41720_() == TlotdModItems.CREDIT_CARD.get()) { // Credit Account
            (entity instanceof Player _plrCldRem44
                    ? _plrCldRem44.f_36096_ instanceof Supplier _slots44 && _slots44.get() instanceof Map _slt44
                    ? ((Slot) _slt44.get(0)).m_7993_() : ItemStack.f_41583_
                    : ItemStack.f_41583_).m_41784_().m_128359_("account", (entity.m_20148_().toString()));
            (entity instanceof Player _plrCldEnch45
                    ? _plrCldEnch45.f_36096_ instanceof Supplier _slots45 && _slots45.get() instanceof Map _slt45
                    ? ((Slot) _slt45.get(0)).m_7993_() : ItemStack.f_41583_
                    : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 10);
            // The credit-card branch is reached only when the slot item is not in the keycards
            // tag. The account is set to the using entity's identifier string on every use, so
            // programming again binds it to the current user. The card gets a different
            // enchantment at level 10 and no advancement, then the same sound as keycards plays
            // here.
            if (world instanceof Level _level) {
                if (!_level.m_5776_()) {
                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.nether_wart.plant")),
                            SoundSource.NEUTRAL, 1, 1);
                } else {
                    _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.nether_wart.plant")),
                            SoundSource.NEUTRAL, 1, 1, false);
                }
            }
        }
    }
}
