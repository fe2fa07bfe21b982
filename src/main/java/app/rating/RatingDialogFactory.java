/*
 * Builds a PromoDialog that asks the user for a rating, with its message in a language picked from
 * a Locale. The method fills a PromoDialogParams in a fixed sequence: rating bounds, locale code,
 * message text with the app name inserted, and a dismissal handler. It then passes the params to
 * the PromoDialog constructor and returns the dialog. Only the locale's language feeds the text
 * choice, so region and script play no part in it.
 */
package app.rating;

import app.analytics.AnalyticsLogger;

import android.app.Activity;

import com.rensalix.renlenor.R;

import dismiss.Dismissal;

import java.util.Locale;

import promo.PromoDialog;

import app.share.LocaleCodes;

public class RatingDialogFactory {

    /**
     * @param activity     Activity
     * @param analytics    Analytics logger
     * @param systemLocale Locale that selects the message language
     * @return Rating dialog
     */
    public static PromoDialog createDialog(Activity activity, AnalyticsLogger analytics, Locale systemLocale) {

        PromoDialog.PromoDialogParams params = new PromoDialog.PromoDialogParams(activity);
        // maxRating is a float and minRating an int, so the two bounds are stored as different
        // types.
        params.maxRating = 5F;
        params.minRating = 3;
        // localeCode comes from LocaleCodes applied to the whole Locale, independently of the
        // switch below, which reads only the language code.
        params.localeCode = LocaleCodes.fromLocale(systemLocale);

        String title;
        // getLanguage gives the lowercase language code, so German for Austria and German for
        // Germany both select the "de" text. Any language not listed, including an empty code,
        // takes the English default.
        switch (systemLocale.getLanguage()) {
            case "ko":
                title = "%@ 사용이 맘에 드셨나요? 잠시만 시간을 내서 평가를 부탁드리겠습니다. 감사합니다!";
                break;

            case "vi":
                title = "Cảm ơn bạn đã sử dụng app %@ trong thời gian qua! Bạn có thể dành chút thời gian để đánh giá ứng dụng trên Play Store không?";
                break;

            case "fr":
                title = "Si vous aimez %@, voulez-vous prendre un moment pour l'évaluer ? Cela ne vous prendra pas plus d'une minute. Merci de votre soutien !";
                break;

            case "de":
                title = "Sie nutzen %@ gerne? Dann nehmen Sie sich bitte für eine Bewertung einen Moment Zeit! Es dauert nicht länger als eine Minute. Vielen Dank!";
                break;

            case "ja":
                title = "%@をお使いいただきありがとうございます。もしよろしければ、ほんの少しだけお時間をいただき評価をお願いできませんか？ご協力感謝いたします！";
                break;

            case "ru":
                title = "Если Вам нравится %@, пожалуйста, поставьте свою оценку. Это займет у Вас не больше одной минуты.\n Спасибо за поддержку!";
                break;

            case "th":
                title = "ถ้าคุณกำลังใช้ %@ โปรดสละเวลาสักครู่ในการให้อันดับแก่เรา คุณจะเสียเวลาไม่เกินหนึ่งนาที ขอบคุณสำหรับการสนับสนุน!";
                break;

            case "cs":
                title = "Pokud se Vám aplikace %@ líbí, mohli byste ji prosím ohodnotit v Play Store? Zabere to jen chvilku. Díky za Vaši podporu!";
                break;

            case "sk":
                title = "Pokiaľ sa Vám páči aplikácia %@, mohli by ste ju prosím ohodnotiť v Play Store? Zaberie to len chvíľu. Vďaka za Vašu podporu!";
                break;

            case "nl":
                title = "Als het gebruik van %@ je bevalt, zou je dan een momentje de tijd willen nemen om het te beoordelen? Het duurt nog geen minuut. Bedankt voor je steun!";
                break;

            case "it":
                title = "Se ti piace %@, perché non dedichi qualche istante a darne una valutazione sull'App Store? Non richiederà più di un minuto. Grazie per il supporto!";
                break;

            // On Android, Locale.getLanguage reports Indonesian by the older code "in", so this
            // case is what catches Indonesian locales.
            case "in":
                title = "Jika anda menyukai %@, maukah anda memberikan rating kepada aplikasi ini? Rating hanya memakan waktu kurang dari 1 menit. Terimakasih untuk dukungan anda!";
                break;

            // Portuguese for Brazil and for Portugal both land here, since the region is not
            // checked.
            case "pt":
                title = "Se você gosta de usar o %@, que tal avaliá-lo? Não levará mais de um minuto. Agradecemos o seu apoio!";
                break;

            case "es":
                title = "Si te ha gustado  %@, ¿te gustaría calificarnos? No te tomará más de un minuto. ¡Gracias por tu colaboración!";
                break;

            case "tr":
                title = "Eğer %@ uygulamasını kullanmaktan keyif alıyorsanız, onu değerlendirmek için zaman ayırabilir misiniz? Desteğiniz için teşekkür ederiz!";
                break;

            case "hu":
                title = "Ha tetszik a %@, ne felejtsd el értékelni az Play Store-ban! Csak egy perc az egész. Köszönet a támogatásért!";
                break;

            // Simplified and traditional Chinese locales both land here, because region and script
            // are not checked.
            case "zh":
                title = "如果你喜欢使用%@，你介意花一点时间给它评分吗？不会超过一分钟。感谢您的支持！";
                break;

            default:
                // Each text holds one %@ placeholder, which is filled below by a literal replace
                // with the app_name string. With app_name Notes, this text would start "If you
                // enjoy using Notes".
                title = "If you enjoy using %@, would you mind taking a moment to rate it? It won't take more than a minute. Thanks for your support!";
                break;
        }

        // Insert the app name into the message
        params.message = title
                .replace("%@", activity.getString(R.string.app_name));

        // The caller's AnalyticsLogger is shared with the Dismissal, and the number is passed
        // through unchanged.
        params.dismissal = new Dismissal(analytics, 10);

        // Nothing here calls show, so the caller decides when the dialog appears.
        return new PromoDialog(activity, params);
    }
}
