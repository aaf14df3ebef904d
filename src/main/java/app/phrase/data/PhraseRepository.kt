/*
 * Assembles one Plan for a round. A random column index and row offset, each 0 to 3, pick which
 * phrase of a fetched book is the answer. A second book is then fetched for that phrase, and a 4x4
 * grid of Notes plus a list of Markers are built from both books. When either book fetch returns
 * null, the loop logs and starts over with fresh random values, so the call returns only once a
 * Plan is built.
 */
package app.phrase.data

import android.util.Log
import app.schedule.model.Marker
import app.schedule.model.Note
import app.schedule.model.Plan
import kotlin.random.Random

class PhraseRepository(
    private val fetcher: Fetcher
) {
    /**
     * Draws both grid indices and the answer's position in the phrase list.
     */
    private val random = Random.Default

    // Keeps generating until both books and the phrase list are available.
    suspend fun getPhraseData(): Plan {
        while (true) {
            // textSetIndex picks the grid column and is passed to every later fetch; offset picks
            // the row and which phrase of the first book is correct.
            val textSetIndex = random.nextInt(4)
            val offset = random.nextInt(4)
            // The tag and message for the Log.i below come from these calls, which take the
            // builder together with textSetIndex and offset.
            val tag = o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 30)
            val builder = StringBuilder()
            o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oo0Oo000(byteArrayOf(), 29, builder, textSetIndex)
            o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.o00OoOo0(byteArrayOf(), 156, builder, offset)
            Log.i(
                tag,
                builder.append(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 209))
                    .append(1.0f).toString()
            )
            val book = fetcher.fetchBook()
            Log.i(
                o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 43),
                o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 193) + book
            )
            if (book != null) {
                val phrase = book.getPhrase(offset)
                Log.i(
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 241),
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 201) + phrase
                )
                val title = book.title
                // The second book is requested with the chosen column, the answer phrase and the
                // first book's title. A null result sends the loop back to draw new indices and
                // refetch the first book as well.
                val book2 = fetcher.fetchTarget(textSetIndex, phrase, title, 1.0f)
                Log.i(
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 169),
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 254) + book2
                )
                if (book2 != null) {
                    // Cells are added row by row, so cell (row, column) sits at index row * 4 +
                    // column. With offset 1 and textSetIndex 2, index 6 is the only correct cell
                    // and holds phrase. The rest of row 1 come from book2 by column, the rest of
                    // column 2 come from book by row, and the other nine cells have null text.
                    val items = mutableListOf<Note>()
                    for (row in 0 until 4) {
                        for (column in 0 until 4) {
                            val finalItem: Note
                            if (row == offset && column == textSetIndex) {
                                finalItem = Note(text = book.getPhrase(row), isCorrect = true)
                            } else if (row == offset) {
                                finalItem = Note(text = book2.getPhrase(column))
                            } else if (column == textSetIndex) {
                                finalItem = Note(text = book.getPhrase(row))
                            } else {
                                finalItem = Note(text = null)
                            }
                            items.add(finalItem)
                        }
                    }
                    // Distractors are fetched with the same column and answer phrase. The size of
                    // the returned list, not the requested 3, bounds the insert position below.
                    val distractors = fetcher.fetchPhrases(textSetIndex, phrase, 3, 1.0f)!!
                    val textItems = distractors.map { Marker(text = it) }.toMutableList()
                    val correctTextItem = Marker(text = phrase)
                    // The correct phrase may also land after the last distractor.
                    textItems.add(random.nextInt(distractors.size + 1), correctTextItem)
                    // correctOffset is the row index. The answer's slot in phraseItems is not
                    // stored; only its text is kept, as correctPhrase.
                    return Plan(
                        textSetIndex = textSetIndex,
                        correctOffset = offset,
                        firstBook = book,
                        secondBook = book2,
                        correctPhrase = phrase,
                        squareItems = items,
                        phraseItems = textItems
                    )
                } else {
                    Log.i(
                        o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 86),
                        o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 35)
                    )
                }
            } else {
                Log.i(
                    o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 150),
                    o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 237)
                )
            }
        }
    }
}
