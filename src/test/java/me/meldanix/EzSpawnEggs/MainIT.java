/*
 * Runs the plug-in once for the whole class and lets each test check that one run. The packaged
 * jar is loaded into StandInServer, enabled, and its recipes are copied as ShapedRecipe. It is
 * then disabled, and the number of recipes still held is recorded. The static fields carry that
 * snapshot into the tests.
 */
package me.meldanix.EzSpawnEggs;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.Plugin;
import org.junit.BeforeClass;
import org.junit.Test;

/** Loads the built jar into the stand-in server with Bukkit's JavaPluginLoader, then enables and disables it. */
public class MainIT {

    static final List<ShapedRecipe> enabled = new ArrayList<>();
    static int leftAfterDisable;

    @BeforeClass
    public static void enableThenDisable() throws Exception {
        StandInServer server = new StandInServer();
        // The jar must already exist at this path relative to the working directory, so this only
        // passes after packaging.
        Plugin plugin = server.load(new File("target/EzSpawnEggs-1.0.jar"));
        server.pluginManager.enablePlugin(plugin);
        for (Recipe recipe : server.recipes) {
            // Any recipe that is not shaped throws ClassCastException here and fails the whole
            // class setup.
            enabled.add((ShapedRecipe) recipe);
        }
        server.pluginManager.disablePlugin(plugin);
        // Read from the same list that clearRecipes empties, so it shows what disabling removed.
        leftAfterDisable = server.recipes.size();
    }

    /**
     * Maps a grid cell to its shape character, then to the ItemStack for it; an unmapped character
     * gives null, and the getType call in the tests then fails.
     */
    static ItemStack at(ShapedRecipe recipe, int row, int column) {
        return recipe.getIngredientMap().get(recipe.getShape()[row].charAt(column));
    }

    static ShapedRecipe egg(int data) {
        for (ShapedRecipe recipe : enabled) {
            if (recipe.getResult().getDurability() == data) {
                return recipe;
            }
        }
        throw new AssertionError("no recipe for egg " + data);
    }

    @Test
    public void enableAddsTheSpawnEggRecipes() {
        Set<Short> eggs = new TreeSet<>();
        for (ShapedRecipe recipe : enabled) {
            assertEquals(Material.MONSTER_EGG, recipe.getResult().getType());
            assertEquals(1, recipe.getResult().getAmount());
            eggs.add(recipe.getResult().getDurability());
            for (int corner = 0; corner < 4; corner++) {
                // corner 0..3 gives cells (0,0), (0,2), (2,0) and (2,2).
                assertEquals(Material.CLAY_BALL, at(recipe, corner / 2 * 2, corner % 2 * 2).getType());
            }
            assertEquals(Material.EGG, at(recipe, 1, 1).getType());
        }
        // With 24 recipes and a set of 24 values, no two recipes can share a durability.
        assertEquals(24, enabled.size());
        assertEquals(new TreeSet<>(Arrays.asList(new Short[] { 50, 51, 52, 54, 55, 56, 57, 58, 59, 60, 61, 62, 65, 66,
                90, 91, 92, 93, 94, 95, 96, 98, 100, 120 })), eggs);
        ShapedRecipe creeper = egg(50);
        for (ItemStack edge : new ItemStack[] { at(creeper, 0, 1), at(creeper, 1, 0), at(creeper, 1, 2), at(creeper, 2, 1) }) {
            assertEquals(Material.SULPHUR, edge.getType());
        }
    }

    @Test
    public void sheepEggTakesWoolOfAnyColour() {
        ItemStack wool = at(egg(91), 0, 1);
        assertEquals(Material.WOOL, wool.getType());
        // 32767 is the data value that Bukkit recipes use to match any data.
        assertEquals(32767, wool.getDurability());
    }

    @Test
    public void disableClearsTheRecipes() {
        assertEquals(0, leftAfterDisable);
    }
}
