package news.chatbxt.bxtb;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The numeric ids that the code holds (the R classes of mine and session, and literals) name the resources the build made. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void firstCommitIdsResolveToTheirNames() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // Ids from the R classes of other modules must resolve in the app's merged resource table;
        // an id it lacks makes getResourceEntryName throw Resources.NotFoundException.
        assertEquals("act_my", res.getResourceEntryName(com.mc.mine.R.layout.act_my));
        assertEquals("idMineName", res.getResourceEntryName(com.mc.mine.R.id.idMineName));
        assertEquals("bind_edit_bg", res.getResourceEntryName(com.mc.mine.R.drawable.bind_edit_bg));
        // Literal ids are checked by name, so a build that renumbers resources fails here until
        // these literals and the ones in the code change together.
        assertEquals("ic_start_act", res.getResourceEntryName(2131165373));
        assertEquals("base_empty", res.getResourceEntryName(2131427398));
    }
}
