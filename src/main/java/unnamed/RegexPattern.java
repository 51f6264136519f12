/*
 * Wraps a compiled java.util.regex.Pattern for whole-input matching and for a first-match search
 * that is delegated to ActionLauncher.findMatch.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RegexPattern implements Serializable {
    public final Pattern pattern;


    public RegexPattern(String str) {
        Pattern compile = Pattern.compile(str);
        this.pattern = compile;
    }

    public RegexPattern(String str, int i) {
        // 66 = CASE_INSENSITIVE | UNICODE_CASE
        Pattern compile = Pattern.compile(str, 66);
        this.pattern = compile;
    }

    public static ActionHandler findFirst(RegexPattern regex, String input) {
        Matcher matcher = regex.pattern.matcher(input);
        // The search starts at offset 0 of the input.
        return ActionLauncher.findMatch(matcher, 0, input);
    }

    public final ActionHandler matchEntire(String input) {
        Matcher matcher = this.pattern.matcher(input);
        // matches() requires the entire input to match, so a partial match yields null.
        if (!matcher.matches()) {
            return null;
        }
        return new ActionHandler(matcher, input);
    }

    @Override
    public final String toString() {
        // Gives back the regular expression source the pattern was compiled from.
        String pattern = this.pattern.toString();
        return pattern;
    }
}
