package i3;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

/**
 * Stand-in for the ads SDK's file name filter: a name passes when the pattern matches it.
 */
public final class p02 implements FilenameFilter {
    private final Pattern pattern;

    public p02(Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public boolean accept(File dir, String name) {
        return this.pattern.matcher(name).matches();
    }
}
