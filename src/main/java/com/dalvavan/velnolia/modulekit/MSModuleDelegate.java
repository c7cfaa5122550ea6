package com.dalvavan.velnolia.modulekit;

/** A module written against the kit: it reads the request and answers through the responder. */
public interface MSModuleDelegate {
    void onRequest(MSHTTPRequest request, MSHTTPResponder responder);
}
