/*
 * Static path helpers: one builds an InvalidPathException, one tests whether a path's first
 * element is "..", and one walks a directory one level deep, passing any failure from the walk on
 * unwrapped.
 */
package app.files;

import java.nio.file.FileVisitOption;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.util.Set;

public abstract class FileWalker {
	private static final String startsWith = "..";

	public static InvalidPathException newInvalidPath(String input, String reason)
	{
		return new InvalidPathException(input, reason);
	}

	public static boolean isOutside(Path t) {
	// Path.startsWith(String) compares whole name elements, so "../a" matches while "..a" does
	// not.
	return t.startsWith(startsWith);
	}

	// Intentionally empty.
	public static void doNothing() 
	{
	}

	// Visits the start path and its direct entries only.
	public static void walkTree(final Path start, final Set<FileVisitOption> options, final FileVisitor<Path> fileVisitor) {
		try {
			Files.walkFileTree(start, options, 1, fileVisitor);
		} catch (final Throwable ex) {
			// sneakyThrow never returns; the throw keyword here only satisfies the compiler's flow
			// check.
			throw sneakyThrow(ex);
		}
	}

	// Rethrows the given throwable unchanged, checked or not.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
