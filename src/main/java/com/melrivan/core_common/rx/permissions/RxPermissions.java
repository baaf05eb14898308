/*
 * A caller builds it on a FragmentActivity or a Fragment and subscribes to request. The deferred
 * check collects the permissions not yet granted; if any remain, a headless PermissionsFragment
 * carrying them is added to the activity's fragment manager or to the fragment's child manager.
 * That fragment asks in onCreate, folds the grant results into one boolean, emits it and completes
 * on its subject, which is what the subscriber sees, and then removes itself.
 */
package com.melrivan.core_common.rx.permissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Runtime permissions as an Observable: request emits true once when every permission is granted,
 * false when any is denied.
 */
public class RxPermissions {

    private static final String TAG = "RxPermissionsFragment";

    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    /**
     * Exactly one of activity and fragment is set; a fragment that is not attached makes
     * requireContext throw.
     */
    private Context context() {
        return activity != null ? activity : fragment.requireContext();
    }

    private FragmentManager fragmentManager() {
        return activity != null ? activity.getSupportFragmentManager() : fragment.getChildFragmentManager();
    }

    /**
     * Below Android M permissions are granted at install, so each one counts as granted.
     */
    public boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(context(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Permissions already granted are not asked again; when all are, true is emitted at once.
     * Otherwise the system dialog is shown through a headless fragment and the answer emitted.
     */
    public Observable<Boolean> request(final String... permissions) {
        // Nothing runs until subscription, and each subscription checks the grants afresh.
        return Observable.defer(() -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (!isGranted(permission)) missing.add(permission);
            }
            if (missing.isEmpty()) return Observable.just(true);
            PermissionsFragment requestFragment = new PermissionsFragment();
            requestFragment.permissions = missing.toArray(new String[0]);
            // The commit is not immediate, so the subscriber attaches to result before the
            // fragment's onCreate asks and the answer is emitted.
            fragmentManager().beginTransaction().add(requestFragment, TAG).commitAllowingStateLoss();
            return requestFragment.result;
        });
    }

    /**
     * Asks once when created and removes itself after the answer.
     */
    public static class PermissionsFragment extends Fragment {
        /**
         * Lets the callback ignore answers to other requests.
         */
        private static final int REQUEST_CODE = 42;

        /**
         * Set directly rather than through arguments, so an instance the system recreates has null
         * here.
         */
        String[] permissions;
        final PublishSubject<Boolean> result = PublishSubject.create();

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // Restored after process death: the request it served is gone.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) return;
            // An empty result counts as denied; otherwise one denial is enough, e.g. {GRANTED,
            // DENIED} gives false.
            boolean granted = grantResults.length > 0;
            for (int grantResult : grantResults) {
                granted &= grantResult == PackageManager.PERMISSION_GRANTED;
            }
            result.onNext(granted);
            result.onComplete();
            // Skipped once the fragment is no longer added to a manager.
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
