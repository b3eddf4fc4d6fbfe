// Stand-in for the image cropper's CropImageView. Only its CropShape enum is used by the app
// (the crop screen is the stand-in CropImageActivity), so the view itself is left out.
package com.theartofdev.edmodo.cropper;

public final class CropImageView {
    private CropImageView() {
    }

    public enum CropShape {
        RECTANGLE,
        OVAL
    }
}
