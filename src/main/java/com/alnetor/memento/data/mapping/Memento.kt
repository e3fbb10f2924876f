/*
 * Converts between network responses, Room rows and domain entities. A response becomes a game row
 * plus word rows ready for MementoDao, and stored rows become domain games, words or descriptions.
 */
package com.alnetor.memento.data.mapping

import com.alnetor.memento.data.models.MementoGameDbModel
import com.alnetor.memento.data.models.MementoGameDescription
import com.alnetor.memento.data.models.MementoGameWithWords
import com.alnetor.memento.data.models.MementoWordDbModel
import com.alnetor.memento.data.models.networkmodels.MementoGameResponse
import com.alnetor.memento.domain.entity.GameDescription
import com.alnetor.memento.domain.entity.MementoGame

fun MementoGameDescription.toEntity() = GameDescription(
    id = id,
    isFinished = isFinished,
    title = title,
    isAdult = isAdult,
    imageUrl = imageUrl
)

fun MementoGameWithWords.toEntity(): MementoGame =
    MementoGame(mementoGame.id, mementoGame.title, mementoGame.isFinished, mementoGameWords.map { it.toEntity() })

fun MementoWordDbModel.toEntity(): MementoGame.Word =
    MementoGame.Word(id, exerciseId, origin, image, audio)

fun MementoGameResponse.toDbModel(): MementoGameWithWords {
    // A game is stored as finished if it is complete or has any progress, e.g. isComplete false
    // with progress 0.3 gives true. The xl image becomes imageUrl.
    val game = MementoGameDbModel(_id, title, isComplete || progress > 0f, difficulty, hasAdultContent, image.xl)
    // A null exercise list yields a game with no words, and each word carries the game's id as its
    // link.
    val exercises = exercises?.map { it.toDbModel(_id) } ?: emptyList()
    return MementoGameWithWords(game, exercises)
}

fun MementoGameResponse.Exercise.toDbModel(gameId: String): MementoWordDbModel =
    MementoWordDbModel(word._id, _id, gameId, word.origin, media.image.xl, word.audio)
