/*
 * Adapts an MSHTTPModuleFactory to the MSModuleFactory interface. Each create() call asks the
 * wrapped factory for a new MSModuleDelegate and returns it wrapped in a new MSModuleWrapper.
 */
package com.dalvavan.velnolia.modulekit;

import com.dalvavan.velnolia.MSModule;
import com.dalvavan.velnolia.MSModuleFactory;

public class MSHTTPModuleFactoryWrapper implements MSModuleFactory {
    private MSHTTPModuleFactory factory;

    public MSHTTPModuleFactoryWrapper(MSHTTPModuleFactory factory) {
        this.factory = factory;
    }

    @Override
    public MSModule create() {
        MSModuleDelegate delegate = factory.create();
        return new MSModuleWrapper(delegate);
    }

    @Override
    public String toString() {
        // Uses the class@hex-hash form of Object.toString, followed by the wrapped factory's own
        // description in parentheses.
        return MSHTTPModuleFactoryWrapper.class.getName() + "@" + Integer.toHexString(hashCode())
                + ", (" + factory.toString() + ")";
    }
}
