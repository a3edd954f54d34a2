/*
 * Turns a construction context into mock settings. The context goes to the delegate's apply, the
 * result must be a MockSettingsImpl, and that object's v is then called with the stored mocked
 * type and its result returned.
 */
package construction;

import com.google.android.material.color.utilities.e;

import java.util.function.Function;

import org.mockito.MockSettings;
import org.mockito.MockedConstruction;
import org.mockito.internal.MockitoCore;
import org.mockito.internal.creation.MockSettingsImpl;

public final class ConstructionSettingsMapper implements Function {
    public final e delegate;
    public final Class<?> mockedType;

    public ConstructionSettingsMapper(e delegate, Class<?> mockedType) {
        this.delegate = delegate;
        this.mockedType = mockedType;
    }

    @Override
    public final Object apply(Object obj) {
        MockedConstruction.Context context = (MockedConstruction.Context) obj;
        int i = MockitoCore.a;
        Class<MockSettingsImpl> type = MockSettingsImpl.class;
        MockSettings mockSettings = (MockSettings) this.delegate.apply(context);
        // Any other MockSettings implementation stops here with an IllegalArgumentException naming
        // its class, instead of reaching the cast.
        if (type.isInstance(mockSettings)) {
            return ((MockSettingsImpl) MockSettingsImpl.class.cast(mockSettings)).v(this.mockedType);
        }
        throw new IllegalArgumentException("Unexpected implementation of '" + mockSettings.getClass().getCanonicalName() + "'\nAt the moment, you cannot provide your own implementations of that class.");
    }
}
