// Replacement of the maker's widget library (com.mb.widget): lets a screen show complete / error on its StatusLayout.
package com.mb.widget.view;

public interface StatusAction {
    StatusLayout getStatusLayout();

    default void showComplete() {
        getStatusLayout().showComplete();
    }

    default void showError(StatusLayout.OnRetryListener listener) {
        getStatusLayout().showError(listener);
    }
}
