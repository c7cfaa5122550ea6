package com.dalvavan.velnolia.modulekit;

/** Makes the kit module that serves one request of the head unit (wrapped by MSHTTPModuleFactoryWrapper). */
public interface MSHTTPModuleFactory {
    MSModuleDelegate create();
}
