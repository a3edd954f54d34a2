package com.valsaro.dm.scopes;

/**
 * Resource ids the app/ui helpers read, pointing at the generated R of this package.
 */
public final class R_2 {
    public static final class id {
        public static final int sprint_smf_main_content = R.id.sprint_smf_fragment_container;
    }

    public static final class string {
        public static final int sprint_smf_activity_error_loading = R.string.sprint_smf_activity_error_loading;
    }
}
