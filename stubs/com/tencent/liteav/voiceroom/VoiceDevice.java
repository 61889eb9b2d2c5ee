// Stand-in for the phone's microphone as the voice-room service drives it (a device that can't be
// had here): it keeps whether capture is on.
package com.tencent.liteav.voiceroom;

public class VoiceDevice {
    private boolean capturing;

    public void startMicrophone() {
        capturing = true;
    }

    public void stopMicrophone() {
        capturing = false;
    }

    public boolean isMicrophoneOn() {
        return capturing;
    }
}
