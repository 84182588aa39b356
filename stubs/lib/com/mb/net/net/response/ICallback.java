// Replacement of the maker's net library (com.mb.net): result callback of RequestModel.request.
package com.mb.net.net.response;

import com.mb.net.net.exception.ApiException;

public interface ICallback<T> {
    void onSuccess(T t);

    void onFailure(ApiException e);
}
