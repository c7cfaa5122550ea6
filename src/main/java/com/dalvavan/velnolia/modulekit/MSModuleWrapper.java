package com.dalvavan.velnolia.modulekit;

import com.dalvavan.velnolia.AbstractMSModuleImpl;

/** The micro server's module around a kit module: hands it the request and a responder on this module. */
class MSModuleWrapper extends AbstractMSModuleImpl {
    private final MSModuleDelegate delegate;

    MSModuleWrapper(MSModuleDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    protected byte[] doStart() {
        delegate.onRequest(new MSHTTPRequestImpl(getRequestInfo(), getWholeBody()), new MSHTTPResponderImpl(this));
        return null;
    }
}
