package cn.telrelix.app.v2.host;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/** The host's part between two tests (named in META-INF/services): the last test's process is killed before the next one starts. */
public final class NewProcess implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        AppHost.endProcess();
    }
}
