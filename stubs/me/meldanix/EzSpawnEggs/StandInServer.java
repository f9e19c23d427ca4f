// Stand-in for the Minecraft server (CraftBukkit 1.8.8) that hosts EzSpawnEggs; not the real server.
// It answers only what the plug-in and Bukkit's own plug-in loader call: every other member answers
// its type's default, or, for an interface type, an instance made the same way.
package me.meldanix.EzSpawnEggs;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import net.bytebuddy.ByteBuddy;
import net.bytebuddy.implementation.InvocationHandlerAdapter;
import net.bytebuddy.matcher.ElementMatchers;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.SimpleCommandMap;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.SimplePluginManager;
import org.bukkit.plugin.java.JavaPluginLoader;

public class StandInServer implements InvocationHandler {

    final List<Recipe> recipes = new ArrayList<>();
    final Logger logger = Logger.getLogger("Minecraft");
    final Map<Class<?>, Object> made = new HashMap<>();
    SimplePluginManager pluginManager;

    /** Starts the stand-in, then loads, enables and disables the plug-in jar given as the first argument. */
    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer();
        Plugin plugin = server.load(new File(args[0]));
        server.pluginManager.enablePlugin(plugin);
        for (Recipe recipe : server.recipes) {
            ShapedRecipe shaped = (ShapedRecipe) recipe;
            StringBuilder line = new StringBuilder(describe(shaped.getResult()) + " x" + shaped.getResult().getAmount());
            for (String row : shaped.getShape()) {
                line.append(' ').append(row);
            }
            for (Map.Entry<Character, ItemStack> ingredient : shaped.getIngredientMap().entrySet()) {
                line.append(' ').append(ingredient.getKey()).append('=').append(describe(ingredient.getValue()));
            }
            System.out.println(line);
        }
        server.pluginManager.disablePlugin(plugin);
        System.out.println(server.recipes.size() + " recipes left");
    }

    static String describe(ItemStack item) {
        return item.getType() + ":" + item.getDurability();
    }

    /** Makes this the server of Bukkit and loads the jar with Bukkit's own JavaPluginLoader. */
    Plugin load(File jar) throws Exception {
        Server server = make(Server.class);
        Bukkit.setServer(server);
        pluginManager = new SimplePluginManager(server, new SimpleCommandMap(server));
        pluginManager.registerInterface(JavaPluginLoader.class);
        return pluginManager.loadPlugin(jar);
    }

    <T> T make(Class<T> type) throws Exception {
        return new ByteBuddy().subclass(type).method(ElementMatchers.isAbstract())
                .intercept(InvocationHandlerAdapter.of(this)).make()
                .load(getClass().getClassLoader()).getLoaded().getDeclaredConstructor().newInstance();
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Exception {
        switch (method.getName()) {
            case "getLogger":
                return logger;
            case "getPluginManager":
                return pluginManager;
            case "getName":
                return "EzSpawnEggs stand-in server";
            case "getVersion":
            case "getBukkitVersion":
                return "1.8.8";
            case "addRecipe":
                return recipes.add((Recipe) args[0]);
            case "clearRecipes":
                recipes.clear();
                return null;
            // Compares the two metas by identity, while CraftBukkit's ItemFactory compares their
            // contents, so equal but distinct metas count as different here.
            case "equals": // ItemFactory.equals(meta, meta)
                return args[0] == args[1];
        }
        Class<?> type = method.getReturnType();
        if (type.isInterface()) {
            if (!made.containsKey(type)) {
                made.put(type, make(type));
            }
            return made.get(type);
        }
        return type.isPrimitive() && type != void.class ? Array.get(Array.newInstance(type, 1), 0) : null;
    }
}
