package cyrevan.oliota.adedonha.view.activity;

import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cyrevan.oliota.adedonha.R;
import cyrevan.oliota.adedonha.util.Indicator;
import cyrevan.oliota.adedonha.view.fragment.CategoriasFragment;
import cyrevan.oliota.adedonha.view.fragment.PrincipalFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PrincipalActivityTest {

    @Test
    public void abreOAppComMenuPaginasEAnuncio() {
        PrincipalActivity activity = App.iniciar();
        assertTrue(RuntimeEnvironment.getApplication() instanceof OneSignalStart);
        assertEquals("Menu Principal", activity.getSupportActionBar().getSubtitle());
        assertEquals(2, activity.viewPager.getAdapter().getCount());
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof PrincipalFragment);
        assertTrue(((Indicator) activity.findViewById(R.id.indicator)).isShown());
        LinearLayout admob = (LinearLayout) activity.findViewById(R.id.linearLayoutAdmob);
        assertTrue(admob.getChildAt(0) instanceof AdView);

        activity.viewPager.setCurrentItem(1);
        App.idle();
        assertEquals("Categorias", activity.getSupportActionBar().getSubtitle());
        assertTrue(activity.getSupportFragmentManager().getFragments().get(1) instanceof CategoriasFragment);

        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        App.idle();
        drawer.computeScroll(); // the frame that would draw the closing drawer
        App.idle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        activity.onBackPressed();
        App.idle();
        assertEquals(0, activity.viewPager.getCurrentItem());
        assertEquals("Menu Principal", activity.getSupportActionBar().getSubtitle());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
