/*
 * Adds twenty-four shaped crafting recipes that each turn an egg, clay balls and one other item
 * into a spawn egg, and clears the server's recipes when the plugin shuts down. The server drives
 * both steps: onEnable builds every ShapedRecipe as a local variable and then hands each one to
 * addRecipe, while onDisable empties the recipe list. No fields hold state, so each enable builds
 * fresh recipe objects.
 */
package me.meldanix.EzSpawnEggs;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    /**
     * Called by the server on disable. clearRecipes empties the server's whole recipe list, so it
     * removes the egg recipes added in onEnable together with every other recipe registered at
     * that moment.
     */
    @Override
    public void onDisable() {
        getServer().clearRecipes();
    }

    /**
     * Every recipe is fully configured (shape first, then each ingredient letter) before any
     * addRecipe call at the end of this method. Each output is one MONSTER_EGG whose short data
     * value sets the egg variant. All twenty-four values differ, so no two recipes yield the same
     * item.
     */
    @Override
    public void onEnable() {
        // Data value 32767 acts as a wildcard, so wool of any colour matches
        ItemStack wool = new ItemStack(Material.WOOL, 1, Short.MAX_VALUE);
        // The amount argument of 1 means one craft yields a single egg. The third argument, 65, is
        // the data value that separates this output from the other recipes' outputs.
        final ShapedRecipe bat = new ShapedRecipe(new ItemStack(Material.MONSTER_EGG, 1, (short) 65));
        // All recipes except the last use this grid: clay balls in the four corners, the recipe's
        // own item on the four edges, and an egg in the centre. This one therefore takes 4 clay
        // balls, 4 coal and 1 egg. The letters only have meaning within one recipe, so 'C' is coal
        // here but magma cream in mcube.
        bat.shape(new String[] { "BCB", "CEC", "BCB" });
        bat.setIngredient('B', Material.CLAY_BALL);
        bat.setIngredient('C', Material.COAL);
        bat.setIngredient('E', Material.EGG);

        final ShapedRecipe blaze = new ShapedRecipe(new ItemStack(Material.MONSTER_EGG, 1, (short) 61));
        blaze.shape(new String[] { "BRB", "RER", "BRB" });
        blaze.setIngredient('B', Material.CLAY_BALL);
        blaze.setIngredient('R', Material.BLAZE_ROD);
        blaze.setIngredient('E', Material.EGG);

        final ShapedRecipe cspider = new ShapedRecipe(new ItemStack(Material.MONSTER_EGG, 1, (short) 59));
        // Creeper, silverfish-named sfish, slime and spider reuse this same "BSB","SES","BSB"
        // pattern. Only the material bound to 'S' tells these recipes apart, so giving two of them
        // the same 'S' material would make their grids identical.
        cspider.shape(new String[] { "BSB", "SES", "BSB" });
        cspider.setIngredient('B', Material.CLAY_BALL);
        cspider.setIngredient('S', Material.SPIDER_EYE);
        cspider.setIngredient('E', Material.EGG);

        final ShapedRecipe chicken = new ShapedRecipe(new ItemStack(Material.MONSTER_EGG, 1, (short) 93));
        chicken.shape(new String[] { "BFB", "FEF", "BFB" });
        chicken.setIngredient('B', Material.CLAY_BALL);
        chicken.setIngredient('F', Material.FEATHER);
        chicken.setIngredient('E', Material.EGG);

        final ShapedRecipe cow = new ShapedRecipe(new ItemStack(Material.MONSTER_EGG, 1, (short) 92));
        cow.shape(new String[] { "BLB", "LEL", "BLB" });
        cow.setIngredient('B', Material.CLAY_BALL);
        cow.setIngredient('L', Material.LEATHER);
        cow.setIngredient('E', Material.EGG);

        final ShapedRecipe creeper = new ShapedRecipe(new ItemStack(Material.MONSTER_EGG, 1, (short) 50));
        creeper.shape(new String[] { "BSB", "SES", "BSB" });
        creeper.setIngredient('B', Material.CLAY_BALL);
        creeper.setIngredient('S', Material.SULPHUR);
        creeper.setIngredient('E', Material.EGG);

        final ShapedRecipe enderman = new ShapedRecipe(new ItemStack(Material.MONSTER_EGG, 1, (short) 58));
        enderman.shape(new String[] { "BPB", "PEP", "BPB" });
        enderman.setIngredient('B', Material.CLAY_BALL);
        enderman.setIngredient('P', Material.ENDER_PEARL);
        enderman.setIngredient('E', Material.EGG);

        final ShapedRecipe ghast = new ShapedRecipe(new ItemStack(Material.MONSTER_EGG, 1, (short) 56));
        ghast.shape(new String[] { "BTB", "TET", "BTB" });
        ghast.setIngredient('B', Material.CLAY_BALL);
        ghast.setIngredient('T', Material.GHAST_TEAR);
        ghast.setIngredient('E', Material.EGG);

        final ShapedRecipe horse = new ShapedRecipe(new ItemStack(Material.MONSTER_EGG, 1, (short) 100));
        horse.shape(new String[] { "BWB", "WEW", "BWB" });
        horse.setIngredient('B', Material.CLAY_BALL);
        horse.setIngredient('W', Material.WHEAT);
        horse.setIngredient('E', Material.EGG);

        final ShapedRecipe mcube = new ShapedRecipe(new ItemStack(Material.MONSTER_EGG, 1, (short) 62));
        mcube.shape(new String[] { "BCB", "CEC", "BCB" });
        mcube.setIngredient('B', Material.CLAY_BALL);
        mcube.setIngredient('C', Material.MAGMA_CREAM);
        mcube.setIngredient('E', Material.EGG);

        final ShapedRecipe mcow = new ShapedRecipe(new ItemStack(Material.MONSTER_EGG, 1, (short) 96));
        mcow.shape(new String[] { "BMB", "MEM", "BMB" });
        mcow.setIngredient('B', Material.CLAY_BALL);
        mcow.setIngredient('M', Material.RED_MUSHROOM);
        mcow.setIngredient('E', Material.EGG);

        final ShapedRecipe cat = new ShapedRecipe(new ItemStack(Material.MONSTER_EGG, 1, (short) 98));
        cat.shape(new String[] { "BFB", "FEF", "BFB" });
        cat.setIngredient('B', Material.CLAY_BALL);
        cat.setIngredient('F', Material.RAW_FISH);
        cat.setIngredient('E', Material.EGG);

        final ShapedRecipe pig = new ShapedRecipe(new ItemStack(Material.MONSTER_EGG, 1, (short) 90));
        pig.shape(new String[] { "BPB", "PEP", "BPB" });
        pig.setIngredient('B', Material.CLAY_BALL);
        pig.setIngredient('P', Material.PORK);
        pig.setIngredient('E', Material.EGG);

        final ShapedRecipe sheep = new ShapedRecipe(new ItemStack(Material.MONSTER_EGG, 1, (short) 91));
        sheep.shape(new String[] { "BWB", "WEW", "BWB" });
        sheep.setIngredient('B', Material.CLAY_BALL);
        // Passes the MaterialData of the wildcard wool stack instead of a plain Material. The
        // ingredient then carries the 32767 data value, so wool of any colour can fill the four
        // edge slots.
        sheep.setIngredient('W', wool.getData());
        sheep.setIngredient('E', Material.EGG);

        final ShapedRecipe sfish = new ShapedRecipe(new ItemStack(Material.MONSTER_EGG, 1, (short) 60));
        sfish.shape(new String[] { "BSB", "SES", "BSB" });
        sfish.setIngredient('B', Material.CLAY_BALL);
        sfish.setIngredient('S', Material.STONE);
        sfish.setIngredient('E', Material.EGG);

        final ShapedRecipe skeleton = new ShapedRecipe(new ItemStack(Material.MONSTER_EGG, 1, (short) 51));
        skeleton.shape(new String[] { "BAB", "AEA", "BAB" });
        skeleton.setIngredient('B', Material.CLAY_BALL);
        skeleton.setIngredient('A', Material.ARROW);
        skeleton.setIngredient('E', Material.EGG);

        final ShapedRecipe slime = new ShapedRecipe(new ItemStack(Material.MONSTER_EGG, 1, (short) 55));
        slime.shape(new String[] { "BSB", "SES", "BSB" });
        slime.setIngredient('B', Material.CLAY_BALL);
        slime.setIngredient('S', Material.SLIME_BALL);
        slime.setIngredient('E', Material.EGG);

        final ShapedRecipe spider = new ShapedRecipe(new ItemStack(Material.MONSTER_EGG, 1, (short) 52));
        spider.shape(new String[] { "BSB", "SES", "BSB" });
        spider.setIngredient('B', Material.CLAY_BALL);
        spider.setIngredient('S', Material.STRING);
        spider.setIngredient('E', Material.EGG);

        final ShapedRecipe squid = new ShapedRecipe(new ItemStack(Material.MONSTER_EGG, 1, (short) 94));
        squid.shape(new String[] { "BIB", "IEI", "BIB" });
        squid.setIngredient('B', Material.CLAY_BALL);
        squid.setIngredient('I', Material.INK_SACK);
        squid.setIngredient('E', Material.EGG);

        final ShapedRecipe villager = new ShapedRecipe(new ItemStack(Material.MONSTER_EGG, 1, (short) 120));
        villager.shape(new String[] { "BGB", "GEG", "BGB" });
        villager.setIngredient('B', Material.CLAY_BALL);
        villager.setIngredient('G', Material.EMERALD);
        villager.setIngredient('E', Material.EGG);

        final ShapedRecipe witch = new ShapedRecipe(new ItemStack(Material.MONSTER_EGG, 1, (short) 66));
        witch.shape(new String[] { "BWB", "WEW", "BWB" });
        witch.setIngredient('B', Material.CLAY_BALL);
        witch.setIngredient('W', Material.NETHER_STALK);
        witch.setIngredient('E', Material.EGG);

        final ShapedRecipe wolf = new ShapedRecipe(new ItemStack(Material.MONSTER_EGG, 1, (short) 95));
        wolf.shape(new String[] { "BJB", "JEJ", "BJB" });
        wolf.setIngredient('B', Material.CLAY_BALL);
        wolf.setIngredient('J', Material.BONE);
        wolf.setIngredient('E', Material.EGG);

        final ShapedRecipe zombie = new ShapedRecipe(new ItemStack(Material.MONSTER_EGG, 1, (short) 54));
        zombie.shape(new String[] { "BFB", "FEF", "BFB" });
        zombie.setIngredient('B', Material.CLAY_BALL);
        zombie.setIngredient('F', Material.ROTTEN_FLESH);
        zombie.setIngredient('E', Material.EGG);

        final ShapedRecipe pzombie = new ShapedRecipe(new ItemStack(Material.MONSTER_EGG, 1, (short) 57));
        // This is the only recipe that breaks the edge template. Pork sits on the top and right
        // edges and rotten flesh on the left and bottom, so the grid needs exactly two of each in
        // those places. Zombie uses four rotten flesh and pig uses four pork, so none of the three
        // grids overlap.
        pzombie.shape(new String[] { "BPB", "FEP", "BFB" });
        pzombie.setIngredient('B', Material.CLAY_BALL);
        pzombie.setIngredient('P', Material.PORK);
        pzombie.setIngredient('F', Material.ROTTEN_FLESH);
        pzombie.setIngredient('E', Material.EGG);

        // Registration order is the reverse of construction order. No two of these recipes share
        // the same grid contents, so the order does not change which of them a crafting grid
        // matches.
        getServer().addRecipe(pzombie);
        getServer().addRecipe(zombie);
        getServer().addRecipe(wolf);
        getServer().addRecipe(witch);
        getServer().addRecipe(villager);
        getServer().addRecipe(squid);
        getServer().addRecipe(spider);
        getServer().addRecipe(slime);
        getServer().addRecipe(skeleton);
        getServer().addRecipe(sfish);
        getServer().addRecipe(sheep);
        getServer().addRecipe(pig);
        getServer().addRecipe(cat);
        getServer().addRecipe(mcow);
        getServer().addRecipe(mcube);
        getServer().addRecipe(horse);
        getServer().addRecipe(ghast);
        getServer().addRecipe(enderman);
        getServer().addRecipe(creeper);
        getServer().addRecipe(cow);
        getServer().addRecipe(chicken);
        getServer().addRecipe(cspider);
        getServer().addRecipe(blaze);
        // Once this call returns, all twenty-four recipes stay registered until onDisable clears
        // the list. A later enable would build and add them again.
        getServer().addRecipe(bat);
    }

}
