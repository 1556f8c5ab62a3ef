/*
 * Robolectric shadow for Resources.getIdentifier that strips one leading '@' and then calls the
 * real method through a reflector; every other Resources call keeps ShadowResources' behaviour.
 */
package com.rendalor.englishstoriesoffline;

import android.content.res.Resources;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * Test setup: Robolectric's identifier lookup answers 0 for "@drawable/x", which Android reads as
 * "drawable/x". This drops the leading '@' as Android does, then looks the name up as usual.
 */
@Implements(Resources.class)
public class ShadowResourceIdentifier extends ShadowResources {
    /**
     * The Resources object this shadow stands over, injected by Robolectric; the reflector calls
     * through on it.
     */
    @RealObject
    private Resources resources;

    @Implementation
    protected int getIdentifier(String name, String defType, String defPackage) {
        // Only one '@' is removed: "@drawable/x" becomes "drawable/x", and a name without it
        // passes unchanged.
        String unprefixed = name.startsWith("@") ? name.substring(1) : name;
        // @Direct reaches the real getIdentifier, skipping this shadow, which would otherwise call
        // itself without end.
        return reflector(ResourcesReflector.class, resources).getIdentifier(unprefixed, defType, defPackage);
    }

    @ForType(Resources.class)
    interface ResourcesReflector {
        @Direct
        int getIdentifier(String name, String defType, String defPackage);
    }
}
