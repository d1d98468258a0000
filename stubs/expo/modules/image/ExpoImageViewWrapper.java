// Stand-in for the image module's image view wrapper: keeps the props set on it.
package expo.modules.image;

import expo.modules.image.enums.ContentFit;
import expo.modules.image.enums.Priority;
import expo.modules.image.records.CachePolicy;
import expo.modules.image.records.ContentPosition;
import expo.modules.image.records.DecodeFormat;
import expo.modules.image.records.ImageTransition;

/**
 * Keeps each prop its setter gets and nothing more. In this stub the class is a plain object and
 * setting a prop loads or draws nothing, unlike expo-image, whose wrapper is a view that reloads
 * its image after props change.
 */
public class ExpoImageViewWrapper {
    public boolean accessible;
    public String accessibilityLabel;
    public boolean focusableProp;
    public Priority priority;
    public CachePolicy cachePolicy;
    public String recyclingKey;
    public boolean allowDownscaling;
    public boolean autoplay;
    public DecodeFormat decodeFormat;
    public ContentFit contentFit;
    public ContentFit placeholderContentFit;
    public ContentPosition contentPosition;
    public Integer blurRadius;
    public ImageTransition transition;

    public void setAccessible$expo_image_release(boolean accessible) {
        this.accessible = accessible;
    }

    public void setAccessibilityLabel$expo_image_release(String accessibilityLabel) {
        this.accessibilityLabel = accessibilityLabel;
    }

    public void setFocusableProp$expo_image_release(boolean focusableProp) {
        this.focusableProp = focusableProp;
    }

    public void setPriority$expo_image_release(Priority priority) {
        this.priority = priority;
    }

    public void setCachePolicy$expo_image_release(CachePolicy cachePolicy) {
        this.cachePolicy = cachePolicy;
    }

    public void setRecyclingKey(String recyclingKey) {
        this.recyclingKey = recyclingKey;
    }

    public void setAllowDownscaling$expo_image_release(boolean allowDownscaling) {
        this.allowDownscaling = allowDownscaling;
    }

    public void setAutoplay$expo_image_release(boolean autoplay) {
        this.autoplay = autoplay;
    }

    public void setDecodeFormat$expo_image_release(DecodeFormat decodeFormat) {
        this.decodeFormat = decodeFormat;
    }

    public void setContentFit$expo_image_release(ContentFit contentFit) {
        this.contentFit = contentFit;
    }

    public void setPlaceholderContentFit$expo_image_release(ContentFit placeholderContentFit) {
        this.placeholderContentFit = placeholderContentFit;
    }

    public void setContentPosition$expo_image_release(ContentPosition contentPosition) {
        this.contentPosition = contentPosition;
    }

    public void setBlurRadius$expo_image_release(Integer blurRadius) {
        this.blurRadius = blurRadius;
    }

    public void setTransition$expo_image_release(ImageTransition transition) {
        this.transition = transition;
    }
}
