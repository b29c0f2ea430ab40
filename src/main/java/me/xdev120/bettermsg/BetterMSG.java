/*
 * Sets up the plugin on server start: stores itself for the executors' config access, writes the
 * default config only if missing, binds both commands, then switches messaging on.
 */
package me.xdev120.bettermsg;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public final class BetterMSG extends JavaPlugin {
	
	public static BetterMSG plugin;

    @Override
    public void onEnable() {
    	plugin = this;
    	File configFile = new File(getDataFolder() + File.separator + "config.yml");
		if (!configFile.exists()) {
			this.saveDefaultConfig();
		}
	    this.getServer().getPluginCommand("msg").setExecutor(new MsgCommandExecutor());
	    this.getServer().getPluginCommand("bettermsg").setExecutor(new BetterMsgCommandExecutor());
	    Bukkit.getLogger().info("BetterMSG has been enabled.");
	    // The static flag starts false, so /msg refuses every message until this line runs.
	    BetterMsgCommandExecutor.isEnabled=true;
    }

    @Override
    public void onDisable() {
    	Bukkit.getLogger().info("BetterMSG has been disabled.");
    }
}
