package me.eightbit.slashstorm;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin that adds weather and time commands (storm, sun, day, night, midday, midnight), each for
 * players only.
 */
public class SlashStorm extends JavaPlugin {
	
	/**
	 * Set in onEnable and read in onDisable, so onDisable depends on onEnable having run first.
	 */
	Logger log;
	
	/**
	 * Called on server enable
	 */
	@Override
	public void onEnable(){
		//print enable message in console
		log = this.getLogger();
		// The version shown is the one from the plugin description.
		log.info("v" + this.getDescription().getVersion() + " enabled.");
	}
	
	
	/**
	 * Called on server disable
	 */
	@Override
	public void onDisable(){
		//print disable message in console
		log.info("v" + this.getDescription().getVersion() + " disabled.");
	}
	
	
	/**
	 * Handle player commands
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		// This is the same plugin logger that onEnable stored, fetched again before it is used.
		log = this.getLogger();
		
		// Stays null unless the sender is a player, so console and other non-player senders all
		// get the player-only message.
		Player p = null;
		
		if(sender instanceof Player){
			p = (Player) sender;
		}
		
		
		/* storm command */
		if(cmd.getName().equalsIgnoreCase("storm")){
			
			if(p == null)                                   //if command issued from console
				sender.sendMessage("This command can only be run by a player.");
			
			else if(p.hasPermission("slashstorm.storm") && p.isOp()){    //requires both permission and op
				
				// With no argument, the sender's current world is used.
				if(args.length == 0){                       //sets storm in the issuing player's world
					p.sendMessage(ChatColor.LIGHT_PURPLE + "Set the weather to stormy in " + p.getWorld().getName());
					p.getWorld().setStorm(true);
					log.info(p.getName() + " set the weather to stormy in " + p.getWorld().getName());
					return true;
				}
				
				else if(args.length == 1 && Bukkit.getWorld(args[0]) == null){   //catches a world that doesn't exist
					p.sendMessage(ChatColor.RED + "Error: World " + args[0] + " does not exist.");
				}
				
				else if(args.length == 1){                  //sets storm in a specified world
					p.sendMessage(ChatColor.LIGHT_PURPLE + "Set the weather to stormy in " + args[0]);
					Bukkit.getWorld(args[0]).setStorm(true);
					log.info(p.getName() + " set the weather to stormy in " + args[0]);
					return true;
				}
				
				else if(args.length > 1){                   //catches too many arguments
					p.sendMessage(ChatColor.RED + "Error: Too many arguments.");
				}
				
			}else{                                          //if player doesn't have permission
				// p is never null here, because the console case was handled first.
				p.sendMessage(ChatColor.RED + "You don't have permission to use this command.");
			}
		}
		
		
		/* sun command */
		if(cmd.getName().equalsIgnoreCase("sun")){
			
			if(p == null)                                   //if command issued from console
				sender.sendMessage("This command can only be run by a player.");
			else if(p.hasPermission("slashstorm.sun") && p.isOp()){        //requires both permission and op
									
				if (args.length == 0) {                     //sets sun in the issuing player's world
					p.sendMessage(ChatColor.LIGHT_PURPLE + "Set the weather to sunny in " + p.getWorld().getName());
					p.getWorld().setStorm(false);
					log.info(p.getName() + " set the weather to sunny in " + p.getWorld().getName());
					return true;
				}
				
				else if(args.length == 1 && Bukkit.getWorld(args[0]) == null){   //catches a world that doesn't exist
					p.sendMessage(ChatColor.RED + "Error: World " + args[0] + " does not exist.");
				}
				
				else if(args.length == 1){                  //sets sun in a specified world
					p.sendMessage(ChatColor.LIGHT_PURPLE + "Set the weather to sunny in " + args[0]);
					Bukkit.getWorld(args[0]).setStorm(false);
					log.info(p.getName() + " set the weather to sunny in " + args[0]);
					return true;
				}
				
				else if(args.length > 1){                   //catches too many arguments
					p.sendMessage(ChatColor.RED + "Error: Too many arguments.");
				}
				
			}else{                                          //if player doesn't have permission
				p.sendMessage(ChatColor.RED + "You don't have permission to use this command.");
			}
		}
		

		/* day command */
		if(cmd.getName().equalsIgnoreCase("day")){
			
			if(p == null)                                   //if command issued from console
				sender.sendMessage("This command can only be run by a player.");

			else if(p.hasPermission("slashstorm.day") && p.isOp()){
			
				if (args.length == 0) {                     //sets time to day in the issuer's world
					p.sendMessage(ChatColor.LIGHT_PURPLE + "Set the time to day in " + p.getWorld().getName());
					// A Minecraft day is 24000 ticks, so 24000 is the same as tick 0, the start of
					// the day cycle.
					p.getWorld().setTime(24000);
					log.info(p.getName() + " set the time to day in " + p.getWorld().getName());
					return true;
				}
				
				else if(args.length == 1 && Bukkit.getWorld(args[0]) == null){   //catches a world that doesn't exist
					p.sendMessage(ChatColor.RED + "Error: World " + args[0] + " does not exist.");
				}
				
				else if(args.length == 1){                  //sets time to day in a specified world
					p.sendMessage(ChatColor.LIGHT_PURPLE + "Set the time to day in " + args[0]);
					Bukkit.getWorld(args[0]).setTime(24000);
					log.info(p.getName() + " set the time to day in " + args[0]);
					return true;
				}
				
				else if(args.length > 1){                   //catches too many arguments
					p.sendMessage(ChatColor.RED + "Error: Too many arguments.");
				}
				
				}else{                                      //if player doesn't have permission
					p.sendMessage(ChatColor.RED + "You don't have permission to use this command.");
			}
		}
		
		
		/* night command */
		if(cmd.getName().equalsIgnoreCase("night")){
			
			if(p == null)                                   //if command issued from console
				sender.sendMessage("This command can only be run by a player.");

			else if(p.hasPermission("slashstorm.night") && p.isOp()){
			
				if (args.length == 0) {                     //sets time to night in the issuer's world
					p.sendMessage(ChatColor.LIGHT_PURPLE + "Set the time to night in " + p.getWorld().getName());
					// 12000 ticks is the halfway point of the 24000-tick day, when night begins.
					p.getWorld().setTime(12000);
					log.info(p.getName() + " set the time to night in " + p.getWorld().getName());
					return true;
				}
				
				else if(args.length == 1 && Bukkit.getWorld(args[0]) == null){   //catches a world that doesn't exist
					p.sendMessage(ChatColor.RED + "Error: World " + args[0] + " does not exist.");
				}
				
				else if(args.length == 1){                  //sets time to night in a specified world
					p.sendMessage(ChatColor.LIGHT_PURPLE + "Set the time to night in " + args[0]);
					Bukkit.getWorld(args[0]).setTime(12000);
					log.info(p.getName() + " set the time to night in " + args[0]);
					return true;
				}
				
				else if(args.length > 1){                   //catches too many arguments
					p.sendMessage(ChatColor.RED + "Error: Too many arguments.");
				}
				
				}else{                                      //if player doesn't have permission
					p.sendMessage(ChatColor.RED + "You don't have permission to use this command.");
			}
		}
		

		/* midday command */
		if(cmd.getName().equalsIgnoreCase("midday")){
			
			if(p == null)                                   //if command issued from console
				sender.sendMessage("This command can only be run by a player.");

			else if(p.hasPermission("slashstorm.midday") && p.isOp()){	
				
				if (args.length == 0) {                     //sets time to midday in the issuer's world
					p.sendMessage(ChatColor.LIGHT_PURPLE + "Set time to midday in " + p.getWorld().getName());
					// 6000 ticks is a quarter of the 24000-tick day, which is noon.
					p.getWorld().setTime(6000);
					log.info(p.getName() + " set the time to midday in " + p.getWorld().getName());
					return true;
				}
				
				else if(args.length == 1 && Bukkit.getWorld(args[0]) == null){   //catches a world that doesn't exist
					p.sendMessage(ChatColor.RED + "Error: World " + args[0] + " does not exist.");
				}
				
				else if(args.length == 1){                  //sets time to midday in a specified world
					p.sendMessage(ChatColor.LIGHT_PURPLE + "Set time to midday in " + args[0]);
					Bukkit.getWorld(args[0]).setTime(6000);
					log.info(p.getName() + " set the time to midday in " + args[0]);
					return true;
				}
				
				else if(args.length > 1){                   //catches too many arguments
					p.sendMessage(ChatColor.RED + "Error: Too many arguments.");
				}
				
			}else{                                          //if player doesn't have permission
				p.sendMessage(ChatColor.RED + "Error: You don't have permission to use this command.");
			}
		}
		
		
		/* midnight command */
		if(cmd.getName().equalsIgnoreCase("midnight")){
			
			if(p == null)                                   //if command issued from console
				sender.sendMessage("This command can only be run by a player.");

			else if(p.hasPermission("slashstorm.midnight") && p.isOp()){
			
				if (args.length == 0) {                     //sets time to midnight in the issuer's world
					p.sendMessage(ChatColor.LIGHT_PURPLE + "Set the time to midnight in " + p.getWorld().getName());
					// 18000 ticks is three quarters of the 24000-tick day, which is midnight.
					p.getWorld().setTime(18000);
					log.info(p.getName() + " set the time to midnight in " + p.getWorld().getName());
					return true;
				}
				
				else if(args.length == 1 && Bukkit.getWorld(args[0]) == null){   //catches a world that doesn't exist
					p.sendMessage(ChatColor.RED + "Error: World " + args[0] + " does not exist.");
				}
				
				else if(args.length == 1){                  //sets time to midnight in a specified world
					p.sendMessage(ChatColor.LIGHT_PURPLE + "Set the time to midnight in " + args[0]);
					Bukkit.getWorld(args[0]).setTime(18000);
					log.info(p.getName() + " set the time to midnight in " + args[0]);
					return true;
				}
				
				else if(args.length > 1){                   //catches too many arguments
					p.sendMessage(ChatColor.RED + "Error: Too many arguments.");
				}
				
				}else{                                      //if player doesn't have permission
					p.sendMessage(ChatColor.RED + "You don't have permission to use this command.");
			}
		}
		
		// Every path ends here or returns true earlier, so Bukkit never prints the command's usage
		// text, even for too many arguments or a console sender.
		return true;
		
	}
}
