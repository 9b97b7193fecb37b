// Stand-in for androidx.camera.view.video.OutputFileResults (camera-view alpha), which no served camera-view version holds.
package androidx.camera.view.video;

import android.net.Uri;

public class OutputFileResults {
    private final Uri savedUri;

    public OutputFileResults(Uri savedUri) {
        this.savedUri = savedUri;
    }

    public Uri getSavedUri() {
        return savedUri;
    }
}
