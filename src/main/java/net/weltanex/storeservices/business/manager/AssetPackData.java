/*
 * Immutable record of one asset pack's status code, local folder and size value; only the folder
 * has a getter.
 */
package net.weltanex.storeservices.business.manager;

import java.io.File;

public final class AssetPackData {

    private final File file;
    private final int size;
    private final int status;

    public AssetPackData(int status, File file, int size) {
        this.status = status;
        this.file = file;
        this.size = size;
    }

    public final File getFile() {
        return this.file;
    }



}
