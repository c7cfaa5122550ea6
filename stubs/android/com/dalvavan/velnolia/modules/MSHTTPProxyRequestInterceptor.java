// Part of the head-unit link runtime stand-in (see VelnoLia): a check that the micro server's proxy
// runs on each request before it sends it on; throwing refuses the request.
package com.dalvavan.velnolia.modules;

import com.dalvavan.velnolia.http.HttpRequestBase;

public interface MSHTTPProxyRequestInterceptor {
    HttpRequestBase doIntercept(HttpRequestBase request) throws HttpException;
}
