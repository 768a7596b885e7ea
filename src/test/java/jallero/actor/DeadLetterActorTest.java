/*
 * Checks that DeadLetterActor, subscribed to dead letters, logs exactly one error-level event and
 * that it names the undelivered message. A logback list appender on the actor's logger records
 * every event, and the system is shut down and awaited in finally before the records are read. Two
 * messages are sent: one straight to the listener, and one to an already stopped actor, which
 * alone becomes a dead letter.
 */
package jallero.actor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.Duration;

import org.junit.Test;
import org.slf4j.LoggerFactory;

import akka.actor.ActorRef;
import akka.actor.ActorSystem;
import akka.actor.DeadLetter;
import akka.actor.Props;
import akka.pattern.Patterns;
import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;
import jallero.actor.message.RefreshDataMessage;

public class DeadLetterActorTest {

	@Test
	public void logsDeadLettersOnlyAtError() {
		ListAppender<ILoggingEvent> appender = new ListAppender<ILoggingEvent>();
		appender.start();
		((Logger) LoggerFactory.getLogger(DeadLetterActor.class)).addAppender(appender);
		ActorSystem system = ActorSystem.create("test");
		try {
			ActorRef listener = system.actorOf(Props.create(DeadLetterActor.class));
			system.eventStream().subscribe(listener, DeadLetter.class);
			// Sent directly, so it is no dead letter and must not add an error-level event.
			listener.tell(new RefreshDataMessage(1), ActorRef.noSender());
			ActorRef stopped = system.actorOf(Props.create(DeadLetterActor.class));
			Patterns.gracefulStop(stopped, Duration.ofSeconds(5)).toCompletableFuture().join();
			stopped.tell(new RefreshDataMessage(2), ActorRef.noSender());
			// Stopping the listener after the send lets it handle the dead letter queued ahead of
			// the stop.
			Patterns.gracefulStop(listener, Duration.ofSeconds(5)).toCompletableFuture().join();
		} finally {
			system.terminate();
			system.getWhenTerminated().toCompletableFuture().join();
		}

		ILoggingEvent logged = null;
		int errors = 0;
		for (ILoggingEvent event : appender.list) {
			if (event.getLevel() == Level.ERROR) {
				errors++;
				logged = event;
			}
		}
		// Events at other levels are ignored by the count.
		assertEquals(1, errors);
		// Only the prefix is compared because the text after @ differs from run to run.
		assertTrue(logged.getFormattedMessage().startsWith("DeadLetterActor receive => dead letter:DeadLetter(jallero.actor.message.RefreshDataMessage@"));
	}
}
