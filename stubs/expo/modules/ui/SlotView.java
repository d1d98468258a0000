// Stands for Expo UI's slot view (no view is drawn): holds its slot event callback.
package expo.modules.ui;

import unnamed.SlotEventCallback;

public class SlotView {
    public SlotEventCallback onSlotEvent;

    public SlotEventCallback getOnSlotEvent$expo_ui_release() {
        return onSlotEvent;
    }
}
