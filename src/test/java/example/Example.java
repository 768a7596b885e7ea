/*
 * Runs the library from a caller's side: builds and prints an API document with two operations on
 * one URL, prints a revoke event as JSON, produces one dead letter for a subscribed actor to log,
 * then prints the version. The actor steps depend on order: subscribe the listener, stop the
 * second actor and wait, then send to it, so the message can only end up as a dead letter.
 */
package example;

import java.time.Duration;

import akka.actor.ActorRef;
import akka.actor.ActorSystem;
import akka.actor.DeadLetter;
import akka.actor.Props;
import akka.pattern.Patterns;

import jallero.actor.DeadLetterActor;
import jallero.actor.message.RefreshDataMessage;
import jallero.http.api.Path;
import jallero.http.api.Swagger;
import jallero.util.Jallero;
import jallero.util.RevokeData;

/**
 * A caller's use of the library: an API document, a revoke event, dead letters logged, the version.
 */
public class Example {

	public static void main(String[] args) {
		Swagger swagger = Swagger.info("Messages API").host("localhost:8080").tags("message", "Message operations");
		Path get = swagger.path("get", "/message/{id}", "Read a message");
		get.requires("id", "Message id");
		get.optional("fields", "Fields to return");
		get.tag("message");
		Path post = swagger.path("post", "/message/{id}", "Edit a message");
		post.requires("id", "Message id");
		post.requires("text", "New text");
		// The third argument is written as this parameter's default value in the document.
		post.optional("notify", "Notify the members", 1);
		post.tag("message");
		System.out.println(swagger.toJson());

		// Arguments fill conversation, message, network and revoker id, then revoker name.
		System.out.println(new RevokeData(11L, 22L, 33L, 44L, "Ann").toJson());

		ActorSystem system = ActorSystem.create("example");
		ActorRef listener = system.actorOf(Props.create(DeadLetterActor.class), "listener");
		// Only after this subscription does the listener receive DeadLetter events from the
		// stream.
		system.eventStream().subscribe(listener, DeadLetter.class);
		ActorRef stopped = system.actorOf(Props.create(DeadLetterActor.class), "stopped");
		// Joining waits until the actor has stopped, so the next tell cannot reach it.
		Patterns.gracefulStop(stopped, Duration.ofSeconds(5)).toCompletableFuture().join();
		stopped.tell(new RefreshDataMessage(7), ActorRef.noSender());
		// The PoisonPill of gracefulStop queues behind the dead letter, so it is logged before the stop.
		Patterns.gracefulStop(listener, Duration.ofSeconds(5)).toCompletableFuture().join();
		system.terminate();
		// Waits for shutdown so main ends with every actor gone.
		system.getWhenTerminated().toCompletableFuture().join();

		System.out.println("version " + Jallero.VERSION);
	}
}
