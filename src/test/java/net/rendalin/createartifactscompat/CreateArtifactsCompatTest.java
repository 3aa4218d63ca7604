/*
 * Loads the mod once through LoadMod, then drives the registered items against the stubbed game
 * classes. Results are read from the public fields those stubs record into, such as hands,
 * experience, sounds, level events, messages and block entity speeds. All tests share the one item
 * registry filled in load().
 */
package net.rendalin.createartifactscompat;

import static org.junit.jupiter.api.Assertions.*;

import com.simibubi.create.content.kinetics.base.KineticBlockEntity;
import example.LoadMod;
import java.util.*;
import java.util.stream.*;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.registries.ForgeRegistries;
import net.rendalin.createartifactscompat.item.*;
import org.junit.jupiter.api.*;

class CreateArtifactsCompatTest {
    @BeforeAll
    static void load() throws ReflectiveOperationException {
        LoadMod.main(new String[0]);
    }

    @Test
    void loadingRegistersTheFourItems() {
        // Compares the whole registry, so an extra or missing item fails as well as a wrong class.
        assertEquals(Map.of("createartifactscompat:taste_alloy_metal", TasteAlloyMaterial.class,
                "createartifactscompat:infinity_super_glue", InfinitySuperGlue.class,
                "createartifactscompat:long_hand", LongHand.class,
                "createartifactscompat:super_experience_nugget", SuperExperienceNugget.class),
                ForgeRegistries.ITEMS.entrySet().stream().collect(Collectors.toMap(Map.Entry::getKey, entry -> entry.getValue().getClass())));
    }

    @Test
    void everyNameAndTooltipLineHasEnglishText() throws Exception {
        // A plain substring search of the raw JSON, so a key passes wherever it appears as a
        // quoted key.
        String lang = new String(getClass().getResourceAsStream("/assets/createartifactscompat/lang/en_us.json").readAllBytes());
        ForgeRegistries.ITEMS.forEach((id, item) -> {
            // The name key comes from the id, e.g. createartifactscompat:long_hand gives
            // item.createartifactscompat.long_hand; the item then appends its tooltip lines with a
            // null level and flag.
            List<Component> lines = new ArrayList<>(List.of(Component.m_237115_("item." + id.replace(':', '.'))));
            item.m_7373_(new ItemStack(item), null, lines, null);
            lines.forEach(line -> assertTrue(lang.contains("\"" + line.key() + "\": \""), line.key()));
        });
    }

    @Test
    void longHandInTheOffHandGivesReachNine() {
        Player player = new Player();
        player.offHand = new ItemStack(ModItems.LONG_HAND.get());
        player.tick();
        assertEquals(List.of(9.0, 9.0), reaches(player));
        player.mainHand = player.offHand;
        player.offHand = ItemStack.EMPTY;
        player.tick();
        // Held in the main hand instead, block and entity reach must fall back to the ForgeMod
        // defaults 4.5 and 3.0.
        assertEquals(List.of(4.5, 3.0), reaches(player));
    }

    @Test
    void experienceNuggetGivesExperienceOnTheServerOnly() {
        Item nugget = ModItems.SUPER_EXPERIENCE_NUGGET.get();
        Level level = new Level(false), clientLevel = new Level(true);
        Player player = new ServerPlayer(), client = new Player();
        player.mainHand = client.mainHand = new ItemStack(nugget);
        // Equality compares the stack by identity, since the ItemStack stub has no equals, so use
        // must return the very stack held.
        assertEquals(InteractionResultHolder.m_19090_(player.mainHand), nugget.m_7203_(level, player, InteractionHand.MAIN_HAND));
        assertTrue(player.experience >= 1 && player.experience <= 10);
        // One 200-tick cooldown on the nugget; the stub cooldown map keeps it unchanged.
        assertEquals(Map.of(nugget, 200), player.m_36335_());
        assertEquals(List.of(List.of(2003, player.pos, 0)), level.levelEvents);
        assertEquals(List.of(List.of(SoundEvents.f_11871_, 1f, 1f)), player.sounds);
        assertEquals(InteractionResultHolder.m_19090_(client.mainHand), nugget.m_7203_(clientLevel, client, InteractionHand.MAIN_HAND));
        // A client-side level must give no experience and record no level event.
        assertEquals(List.of(0, List.of()), List.of(client.experience, clientLevel.levelEvents));
    }

    @Test
    void tasteAlloyDoublesNearbyMachinesUntilTheBoostEnds() {
        Item alloy = ModItems.TASTE_ALLOY_MATERIAL.get();
        Level level = new Level(false), clientLevel = new Level(true);
        Player player = new Player();
        // With the player at the origin, only the first two machines are boosted: x 16 lies inside
        // the affected area, x 17 outside.
        List<KineticBlockEntity> machines = Stream.of(new BlockPos(16, -16, 5), new BlockPos(0, 3, 0), new BlockPos(17, 0, 0)).map(pos -> {
            KineticBlockEntity machine = new KineticBlockEntity();
            machine.setSpeed(4);
            level.blockEntities.put(pos, machine);
            return machine;
        }).toList();
        ItemStack eaten = new ItemStack(alloy), back = alloy.m_5922_(eaten, level, player);
        assertTrue(eaten.m_41619_() && back.m_41720_() == alloy && !back.m_41619_());
        // The check runs before each tick, so it covers the state right after eating, and
        // client-level ticks must leave the doubled speeds alone.
        for (int tick = 0; tick < 200; tick++) {
            assertEquals(List.of(8f, 8f, 4f), speeds(machines));
            clientLevel.tick();
            level.tick();
        }
        assertEquals(List.of(4f, 4f, 4f), speeds(machines));
        // Eating during the cooldown returns a stack of count 1 and posts the cooldown key to the
        // action bar, without boosting again.
        assertEquals(1, alloy.m_5922_(new ItemStack(alloy), level, player).count);
        assertEquals(List.of(List.of(Component.m_237115_("item.createartifactscompat.taste_alloy_material.cooldown"), true)), player.messages);
        assertEquals(List.of(4f, 4f, 4f), speeds(machines));
    }

    @Test
    void infinitySuperGlueNeverWearsOut() {
        ItemStack glue = new ItemStack(ModItems.INFINITY_SUPER_GLUE.get());
        // The break callback fails the test if damage 1 ever breaks the glue.
        glue.m_41622_(1, new Player(), player -> fail());
        assertEquals(0, glue.damage);
    }

    private static List<Double> reaches(Player player) {
        return List.of(player.m_21051_(ForgeMod.BLOCK_REACH.get()).m_22115_(), player.m_21051_(ForgeMod.ENTITY_REACH.get()).m_22115_());
    }

    private static List<Float> speeds(List<KineticBlockEntity> machines) {
        return machines.stream().map(KineticBlockEntity::getSpeed).toList();
    }
}
