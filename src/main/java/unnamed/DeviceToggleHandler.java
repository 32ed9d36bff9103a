package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Collections;

import org.json.JSONObject;

/**
 * Device actions, by kind: 0 approves a pending device request; 1 lets a device manage devices (devices.allow_manage);
 * 2 removes a device's access (devices.revoke); 3 removes a revoked device from the list (devices.forget).
 */
public final class DeviceToggleHandler implements Function0 {
    public final AccountState state;
    public final JSONObject device;
    public final byte kind;

    public DeviceToggleHandler(AccountState state, JSONObject device, byte kind) {
        this.state = state;
        this.device = device;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.approveDevice(this.device);
                break;
            case 1:
                this.state.callNode("devices.allow_manage", Collections.singletonMap("device_id", this.device.optString("id")));
                break;
            case 2:
                this.state.callNode("devices.revoke", Collections.singletonMap("device_id", this.device.optString("id")));
                break;
            default:
                this.state.callNode("devices.forget", Collections.singletonMap("device_id", this.device.optString("id")));
                break;
        }
        return Unit.INSTANCE;
    }
}
