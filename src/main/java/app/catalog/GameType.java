package app.catalog;

/**
 * The games the catalog knows. RENLENOR is this app's own game.
 */
public enum GameType {
    CHESS,
    GOMOKU,
    TIC_TAC_TOE,
    UXO,
    FRUIT,
    FOUR,
    CHINESE_CHESS,
    JANGGI,
    GO,
    SHOGI,
    MAKRUK,
    LINES,
    REVERSI,
    CHECKERS,
    MINESWEEPER,
    CONNECT_FOUR,
    SUDOKU,
    GAME_2048,
    SOLITAIRE,
    CATCH_PHRASE,
    BUBBLE,
    FREECELL,
    RENLENOR
}
