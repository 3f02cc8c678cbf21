/* Stand-in for Glide's RequestOptions: a standalone set of options applied to a request. */
package com.bumptech.glide.request;

public class RequestOptions extends BaseRequestOptions<RequestOptions> {
}
