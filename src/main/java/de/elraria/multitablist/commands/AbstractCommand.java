/*
 * Base for command executors. onCommand checks the sender's type against the UseableBy value given
 * at construction, then usually the permission node through PermissionUtil. Only when those checks
 * pass does it call the subclass's onExecute. Subclasses fix both the mode and the node through
 * the constructor.
 */
package de.elraria.multitablist.commands;

import de.elraria.multitablist.utils.PermissionUtil;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public abstract class AbstractCommand implements CommandExecutor {

	private final UseableBy useableBy;
	private final String permission;
	
	public AbstractCommand(final UseableBy useableBy, final String permission) {
		this.useableBy = useableBy;
		this.permission = permission;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String alias, String[] parameters) {
		// The CONSOLE branch runs without any permission check. PLAYER and the default branch both
		// consult PermissionUtil.
		switch(useableBy) {
		
		    case CONSOLE: // If command is for Console only, the CommandSender must not be Player.
		    	if(sender instanceof Player) {
		    		onWrongUserType(useableBy, sender);
		    	} else {
		    		onExecute(sender, command, alias, parameters);
		    	}
		    	break;
		    case PLAYER: // If command is for Player only, the CommandSender must be Player.
		    	if(!(sender instanceof Player)) {
		    		onWrongUserType(useableBy, sender);
		    	} else {
		    		// When hasPerms returns false it has already sent the No_Permission message,
		    		// so this branch only has to stop.
		    		if(!PermissionUtil.hasPerms(sender, permission))
		    			break;
		    		onExecute(sender, command, alias, parameters);
		    	}
		    	break;
		    // Reached for PLAYER_AND_CONSOLE: any sender type is accepted, and only the permission
		    // decides.
		    default:
		    	if(!PermissionUtil.hasPerms(sender, permission))
		    		break;
		    	onExecute(sender, command, alias, parameters);
		    	break;
		    
		}
		// Returns true on every path, so Bukkit never prints the command's usage text, even for a
		// rejected sender.
		return true;
	}

	protected static final String NO_PERMISSION = null;

	protected abstract void onExecute(CommandSender sender, Command command, String alias, String[] parameters);

	private void onWrongUserType(final UseableBy useby, final CommandSender sender) {}
}
