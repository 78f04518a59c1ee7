// Stand-in for Universal Image Loader's configuration: true means that executor came from outside
// and is not to be shut down.
package com.nostra13.universalimageloader.core;

public final class ImageLoaderConfiguration {
    public boolean customExecutor;
    public boolean customExecutorForCachedImages;
}
