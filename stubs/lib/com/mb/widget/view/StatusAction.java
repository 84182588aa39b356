// Replacement of the maker's widget library (com.mb.widget): lets a screen show loading / complete / error on its StatusLayout.
package com.mb.widget.view;

public interface StatusAction {
    StatusLayout getStatusLayout();

    default void showLoading() {
        getStatusLayout().showLoading();
    }

    default void showComplete() {
        getStatusLayout().showComplete();
    }

    default void showError(StatusLayout.OnRetryListener listener) {
        getStatusLayout().showError(listener);
    }
}
