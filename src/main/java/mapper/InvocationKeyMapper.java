/*
 * Maps one input to one value chosen by kind. Kinds 0 and 1 ignore the input and return a new
 * empty HashSet on each call, 2 takes a map entry's key as a String, 3 calls p() on an invocation,
 * and any other kind returns a class's name.
 */
package mapper;

import java.util.HashSet;
import java.util.Map;
import java.util.function.Function;

import org.mockito.invocation.Invocation;

public final class InvocationKeyMapper implements Function {
    public final int kind;

    public InvocationKeyMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        return switch (this.kind) {
            case 0 -> new HashSet<>();
            case 1 -> new HashSet<>();
            case 2 -> (String) ((Map.Entry) obj).getKey();
            case 3 -> ((Invocation) obj).p();
            default -> ((Class) obj).getName();
        };
    }
}
