/*
 * IOException for failed file operations, with messages either given directly or built from a
 * source, an optional destination and a reason.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public class FileTransferException extends IOException
{
	private static String describe(File source, File dest, String reason)
	{
		StringBuilder sb = new StringBuilder(source.toString());
		// For source a, dest b and reason x the message is "a -> b: x"; a null dest gives "a: x".
		if (dest != null)	sb.append(" -> " + dest);
		sb.append(": ".concat(reason));
		
		return sb.toString();
	}
	
	public FileTransferException(File source, File dest, String reason)
	{
		super(describe(source, dest, reason));
	}
	
	public FileTransferException(String message)
	{
		super(message);
	}
	
	public FileTransferException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
