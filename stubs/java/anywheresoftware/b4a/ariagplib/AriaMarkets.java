// Stand-in for the ARIA helper library's app-store links: each method opens a VIEW intent for that
// store's app, comment or developer page (written from the app's callers; not the original library).
package anywheresoftware.b4a.ariagplib;

import android.content.Intent;
import android.net.Uri;
import anywheresoftware.b4a.BA;

/** Method names: SafheBarname = app page, SafheNazar/SafheNazarDehi = comment page, SafheToseDahande = developer page. */
public class AriaMarkets {

    private static void view(String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BA.applicationContext.startActivity(intent);
    }

    private static String q(String s) {
        return Uri.encode(s);
    }

    public void Cafebazaar_SafheBarname(String packageName) {
        view("bazaar://details?id=" + q(packageName));
    }

    public void Myket_SafheBarname(String packageName) {
        view("myket://details?id=" + q(packageName));
    }

    public void Myket_SafheNazarDehi(String packageName) {
        view("myket://comment?id=" + q(packageName));
    }

    public void Cando_SafheBarname(String packageName) {
        view("cando://details?id=" + q(packageName));
    }

    public void Cando_SafheNazar(String packageName) {
        view("cando://leave-review?id=" + q(packageName));
    }

    public void Cando_SafheToseDahande(String developer) {
        view("cando://publisher?id=" + q(developer));
    }

    public void ParsHub_SafheBarname(String packageName) {
        view("parshub://details?id=" + q(packageName));
    }

    public void ParsHub_SafheNazarDehi(String packageName) {
        view("parshub://comment?id=" + q(packageName));
    }

    public void ParsHub_SafheToseDahande(String developer) {
        view("parshub://developer?id=" + q(developer));
    }

    public void IranApps_SafheBarname(String packageName) {
        view("iranapps://app/" + q(packageName));
    }

    /** rating: the star count the comment page opens with. */
    public void IranApps_SafheNazarDehi(String packageName, int rating) {
        view("iranapps://comment/" + q(packageName) + "?rate=" + rating);
    }

    public void IranApps_SafheToseDahande(String developer) {
        view("iranapps://user/" + q(developer));
    }
}
