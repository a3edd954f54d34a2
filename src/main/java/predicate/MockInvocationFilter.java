/*
 * Tests one input by kind. Kind 0 negates an invocation's F1(), 1 keeps map entries whose set
 * value has more than one element, 2 keeps fields that are neither final nor static, and any other
 * kind negates ObjectMethodsGuru.a applied to the invocation's S().
 */
package predicate;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import org.mockito.internal.util.ObjectMethodsGuru;
import org.mockito.invocation.Invocation;

public final class MockInvocationFilter implements Predicate {
    public final int kind;

    public MockInvocationFilter(int i) {
        this.kind = i;
    }

    @Override
    public final boolean test(Object obj) {
        return switch (this.kind) {
            case 0 -> !((Invocation) obj).F1();
            // A set of size 2 passes; sizes 1 and 0 fail.
            case 1 -> ((Set) ((Map.Entry) obj).getValue()).size() > 1;
            case 2 -> {
                Field field = (Field) obj;
                yield !Modifier.isFinal(field.getModifiers()) && !Modifier.isStatic(field.getModifiers());
            }
            default -> !ObjectMethodsGuru.a(((Invocation) obj).S());
        };
    }
}
