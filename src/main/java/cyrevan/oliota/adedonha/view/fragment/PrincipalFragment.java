/*
 * Main menu screen whose buttons ButterKnife binds after the layout is inflated. One button starts
 * a timed round in TempoActivity. The other opens OnlineActivity only when the host activity
 * reports being online.
 */
package cyrevan.oliota.adedonha.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cyrevan.oliota.adedonha.R;
import cyrevan.oliota.adedonha.view.activity.OnlineActivity;
import cyrevan.oliota.adedonha.view.activity.PrincipalActivity;
import cyrevan.oliota.adedonha.view.activity.TempoActivity;

public class PrincipalFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_principal, container, false);
        // Binding has to follow inflation so the OnClick methods attach to views in this layout.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.bt_tempo)
    public void bt_tempo(View view) {
        startActivity(new Intent(getActivity(), TempoActivity.class));
    }

    @OnClick(R.id.bt_online)
    public void bt_online(View view) {
        // The cast requires the fragment to be hosted by PrincipalActivity; when offline, the tap
        // does nothing.
        if (((PrincipalActivity) getActivity()).isOnline()) {
            startActivity(new Intent(getActivity(), OnlineActivity.class));
        }
    }
}
