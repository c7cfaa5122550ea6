/*
 * Gives the module system a new LocationModule on each create call.
 */
package com.dalvavan.velnolia.modules.location.http;

import com.dalvavan.velnolia.MSModule;
import com.dalvavan.velnolia.MSModuleFactory;

public class LocationModuleFactory implements MSModuleFactory {

    @Override
    public MSModule create() {
        return new LocationModule();
    }
}
