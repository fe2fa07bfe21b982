/*
 * Builds a localized share message and starts creating a dynamic link for it. share picks one of
 * three message templates by language, appends a localized play-now line, Base64-encodes bytes
 * from the data source as the link parameter, and hands the text and score data to a ShareCallback
 * that receives the link. The placeholders %appName, %promotionLevel, %scoreBonus and %appLink
 * stay literal in the text built here.
 */
package app.share;

import com.badlogic.gdx.utils.Base64Coder;

import app.data.ByteSource;
import app.event.AppEvent;
import app.event.AppEventCodeC;
import app.event.EventListener;
import app.logging.Logger;
import app.logging.LoggerFactory;
import scoring.ShareAttributes;

import java.util.Locale;

/**
 * Holds no mutable state, so share may be called repeatedly; each call reads the locale and the
 * data source afresh.
 */
public class ShareDispatcher implements ShareService {
    public final Logger log;
    /**
     * Its bytes, Base64-encoded, become the data argument of createDynamicLink on every share.
     */
    public final ByteSource dataSource;
    /**
     * Receives one AppEventCodeC(2) at the start of each share call.
     */
    public final EventListener<AppEvent> events;
    /**
     * Reports the link through a callback; the rest of the share flow continues in ShareCallback,
     * not in share.
     */
    public final ShareLinkService linkBuilder;
    /**
     * Only its language code is used, matched exactly against the cases below; any other language
     * gets the English text.
     */
    public final Locale locale;
    public final AppName appName;

    public ShareDispatcher(LoggerFactory logs, EventListener<AppEvent> events,
                    ShareLinkService builder, AppName appName,
                    Locale locale, ByteSource dataSource) {
        // The logger is obtained once, under this class, at construction.
        log = logs.getLogger(ShareDispatcher.class);
        this.events = events;
        this.linkBuilder = builder;
        this.appName = appName;
        this.locale = locale;
        this.dataSource = dataSource;
    }

    /**
     * Returns right after requesting the link; share itself never runs onComplete, which is passed
     * on to ShareCallback. scoreAttrs decides the template before score does.
     */
    @Override
    public void share(long score, ShareAttributes scoreAttrs,
                      ShareAttributes appAttrs, Runnable onComplete) {
        // Sent first, before any text or link work, so it fires even if a later step throws.
        events.onEvent(new AppEventCodeC(2));

        String message;
        if (scoreAttrs != null){
            // Promotion texts exist for fewer languages than the other two templates: cs, sk and
            // hu fall to the English default here.
            switch (locale.getLanguage()) {
                case "in":
                    message = "Saya telah dipromosikan menjadi %promotionLevel %appName.";
                    break;
                case "de":
                    message = "Ich wurde zum %appName %promotionLevel befördert.";
                    break;
                case "it":
                    message = "Sono stato promosso a %promotionLevel di %appName.";
                    break;
                case "fr":
                    message = "J'ai été promu %promotionLevel en %appName.";
                    break;
                case "pt":
                    message = "Fui promovido a %promotionLevel em %appName";
                    break;
                case "es":
                    message = "He sido ascendido a %promotionLevel en %appName.";
                    break;
                case "vi":
                    message = "Tôi mới được thăng cấp %promotionLevel trong trò chơi %appName !";
                    break;
                case "tr":
                    message = "%appName %promotionLevel terfi ettim.";
                    break;
                case "ja":
                    message = "私は%appNameの %promotionLevel に昇格しました。";
                    break;
                case "zh":
                    message = "我已晋升为%appName %promotionLevel。";
                    break;
                case "th":
                    message = "ฉันได้รับการเลื่อนขั้นเป็น %promotionLevel %appName";
                    break;
                case "ko":
                    message = "%appName %promotionLevel 로 레벨업 했습니다.";
                    break;
                case "ru":
                    message = "Я получил звание %promotionLevel по %appName.";
                    break;
                case "nl":
                    message = "Ik ben gepromoveerd tot %appName %promotionLevel.";
                    break;
                default:
                    message = "I have been promoted to %promotionLevel of %appName !";
            }
        } else if (score > 0){
            // Example: Dutch with score 120 gives "Ik heb zojuist een %appName gewonnen voor
            // %scoreBonus bonuspunten!"; the number 120 is not written into the text here.
            switch (locale.getLanguage()) {
                case "in":
                    message = "Saya baru saja memenangkan permainan %appName untuk %scoreBonus poin bonus!";
                    break;
                case "de":
                    message = "Ich habe gerade eine Partie %appName für %scoreBonus Bonuspunkte gewonnen!";
                    break;
                case "it":
                    message = "Ho appena vinto una partita a %appName per %scoreBonus punti bonus!";
                    break;
                case "fr":
                    message = "Je viens de gagner une partie d'%appName pour %scoreBonus points de bonus!";
                    break;
                case "pt":
                    message = "Acabei de ganhar um jogo de %appName por %scoreBonus pontos de bônus!";
                    break;
                case "es":
                    message = "¡Acabo de ganar una partida de %appName por %scoreBonus puntos extra!";
                    break;
                case "vi":
                    message = "Tôi mới chơi thắng một ván %appName được %scoreBonus điểm!";
                    break;
                case "tr":
                    message = "Az önce %scoreBonus bonus puanı kazandıran %appName oyununu kazandım!";
                    break;
                case "ja":
                    message = "私は%appNameのゲームで%scoreBonusボーナスポイントを獲得しました！";
                    break;
                case "zh":
                    message = "我刚刚赢得了一场%appName游戏，获得%scoreBonus点奖励积分！";
                    break;
                case "th":
                    message = "\u0e09\u0e09\u0e31\u0e19\u0e40\u0e1e\u0e34\u0e48\u0e07\u0e0a\u0e19\u0e30\u0e40\u0e01\u0e21%appName\u0e16\u0e36\u0e07 %scoreBonus \u0e04\u0e30\u0e41\u0e19\u0e19\u0e42\u0e1a\u0e19\u0e31\u0e2a!";
                    break;
                case "ko":
                    message = "방금 %appName 에서 %scoreBonus 보너스 포인트를 획득했습니다!";
                    break;
                case "ru":
                    message = "Я только что выиграл партию в %appName на %scoreBonus бонусных очков!";
                    break;
                case "nl":
                    message = "Ik heb zojuist een %appName gewonnen voor %scoreBonus bonuspunten!";
                    break;
                case "cs":
                    message = "Právě jsem vyhrál %appName hru za %scoreBonus bonusových bodů!";
                    break;
                case "sk":
                    message = "Práve som vyhral %appName hru za %scoreBonus bonusových bodov!";
                    break;
                case "hu":
                    message = "Most nyertem meg a %appName játékot %scoreBonus bónuszpontért!";
                    break;
                default:
                    message = "I have just won a game of %appName for %scoreBonus bonus points!";
            }
        } else {
            // Reached with scoreAttrs null and score <= 0; for example, German gives "Ich spiele
            // dieses fantastische %appName."
            switch (locale.getLanguage()) {
                case "in":
                    message = "Saya memainkan game %appName yang luar biasa ini.";
                    break;
                case "de":
                    message = "Ich spiele dieses fantastische %appName.";
                    break;
                case "it":
                    message = "Sto giocando a questo fantastico gioco di %appName.";
                    break;
                case "fr":
                    message = "Je joue à ce jeu d'%appName génial.";
                    break;
                case "pt":
                    message = "Eu estou jogando este incrível jogo de %appName.";
                    break;
                case "es":
                    message = "Estoy jugando este increíble juego de %appName.";
                    break;
                case "vi":
                    message = "Tôi đang chơi trò %appName này thú vị lắm!";
                    break;
                case "tr":
                    message = "Bu harika %appName oyununu oynuyorum.";
                    break;
                case "ja":
                    message = "この素晴らしい%appNameゲームをプレイしています。";
                    break;
                case "zh":
                    message = "我正在玩这个很棒的%appName游戏。";
                    break;
                case "th":
                    message = "\u0e09\u0e31\u0e19\u0e01\u0e33\u0e25\u0e31\u0e07\u0e40\u0e25\u0e48\u0e19\u0e40\u0e01\u0e21%appName\u0e17\u0e35\u0e48\u0e22\u0e2d\u0e14\u0e40\u0e22\u0e35\u0e48\u0e22\u0e21\u0e19\u0e35\u0e49";
                    break;
                case "ko":
                    message = "안녕하세요! 이번에 새로 찾은 재미있는 %appName를 하고 있습니다.";
                    break;
                case "ru":
                    message = "Я играю в эту классную %appName игру.";
                    break;
                case "nl":
                    message = "Ik speel dit geweldige %appName.";
                    break;
                case "cs":
                    message = "Hej, hraju tuto úžasnou %appName hru!";
                    break;
                case "sk":
                    message = "Hej, hrám túto úžasnú %appName hru!";
                    break;
                case "hu":
                    message = "Hé, ezt a fantasztikus %appName játszom!";
                    break;
                default:
                    message = "Hey, I'm playing this awesome %appName game!";
            }
        }
        // The space separates the template from the play-now line appended next.
        StringBuilder sb = new StringBuilder(message);
        sb.append(" ");
        switch (locale.getLanguage()) {
            case "in":
                // Some suffixes, this one included, end in a space, so the final text for in, de,
                // it, fr, pt, es, ru and nl ends with a trailing space.
                sb.append("Main sekarang di %appLink ");
                break;
            case "de":
                sb.append("Spielen Sie jetzt bei %appLink ");
                break;
            case "it":
                sb.append("Gioca ora su %appLink ");
                break;
            case "fr":
                sb.append("Jouez maintenant sur %appLink ");
                break;
            case "pt":
                sb.append("Jogue agora em %appLink ");
                break;
            case "es":
                sb.append("Juega ahora en %appLink ");
                break;
            case "vi":
                sb.append("Chơi ngay tại %appLink");
                break;
            case "tr":
                sb.append("%appLink adresinde şimdi oynayın.");
                break;
            case "ja":
                sb.append("今すぐ %appLink でプレイしてください。");
                break;
            case "zh":
                sb.append("现在访问 %appLink");
                break;
            case "th":
                sb.append("เล่นตอนนี้ที่ %appLink");
                break;
            case "ko":
                // This suffix begins with its own space, so the Korean text has two spaces between
                // the template and the link line.
                sb.append(" %appLink 에서 지금 한번 해보세요.");
                break;
            case "ru":
                sb.append("Играть сейчас на %appLink ");
                break;
            case "nl":
                sb.append("Speel nu op %appLink ");
                break;
            case "cs":
                sb.append("Zahrajte si nyní na %appLink");
                break;
            case "sk":
                sb.append("Zahrajte si teraz na %appLink");
                break;
            case "hu":
                sb.append("Játsszon most a %appLink webhelyen");
                break;
            // Default play-now line for any language not matched above; it has no trailing space.
            default:
                sb.append("Play now at %appLink");
        }
        // Placeholders in this text are still unreplaced when it reaches ShareCallback.
        final String text = sb.toString();

        // Base64Coder.encode returns padded Base64 as a char array; 10 bytes become 16 characters,
        // since each started group of 3 bytes yields 4.
        String data = new String(Base64Coder.encode(dataSource.getBytes()));

        // Logs the encoded parameter, not the raw bytes.
        log.debug("Building dynamic link with param %s", data);
        // ShareCallback keeps this dispatcher, the text, the score, both attribute objects and
        // onComplete for when the link result arrives.
        linkBuilder.createDynamicLink(data, new ShareCallback(this, text, score,
                scoreAttrs, appAttrs, onComplete));
    }

    /**
     * Gives the app name its own type, so the factory obtains it from a
     * Provider<ShareDispatcher.AppName> separate from any Provider<String>.
     */
    public static final class AppName {
        public final String value;

        public AppName(String value) {
            this.value = value;
        }
    }
}
