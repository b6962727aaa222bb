#!/usr/bin/env python3
"""Works out build/excluded.txt: the files that don't compile yet.

Runs `mvn compile` again and again, each time leaving out the files that the Kotlin compiler or
javac reported errors in, until the rest compiles. Starts from every file of src/main/java and
stubs/ (`--keep` starts from the present list instead), and writes the list sorted. A file that
was in the build before and is left out now is named on the way: that is a fault to mend.
"""
import os, re, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, 'build', 'excluded.txt')
FILTERED = os.path.join(ROOT, 'target', 'filtered-src') + '/'
ERR = re.compile(r'^\[ERROR\] (?:file://)?(/[^:\[]+\.(?:kt|java))[:\[]')


def read():
    if not os.path.isfile(LIST):
        return set()
    return {l.strip() for l in open(LIST) if l.strip() and not l.startswith('#')}


def write(paths):
    with open(LIST, 'w') as f:
        f.write('# Files the build leaves out until they compile (build/left-out.py); this list only shrinks.\n')
        f.writelines(p + '\n' for p in sorted(paths))


def main():
    before = read()
    excluded = set(before) if '--keep' in sys.argv else set()
    for round_ in range(1, 60):
        write(excluded)
        # classes of a file left out in an earlier build would hide its users' errors
        shutil.rmtree(os.path.join(ROOT, 'target', 'classes'), ignore_errors=True)
        run = subprocess.run(['mvn', '-B', '-o', 'compile'], cwd=ROOT, capture_output=True, text=True)
        out = run.stdout + run.stderr
        if run.returncode == 0:
            break
        bad, other = set(), []
        for line in out.splitlines():
            m = ERR.match(line)
            if not m:
                continue
            path = m.group(1)
            if path.startswith(FILTERED):
                rel = path[len(FILTERED):]
                top, _, rest = rel.partition('/')
                bad.add({'src_main_java': 'src/main/java', 'stubs': 'stubs'}[top] + '/' + rest)
            else:
                other.append(line)
        if not bad:
            print('\n'.join(other[:40] or out.splitlines()[-40:]))
            sys.exit('errors outside the files that can be left out: mend them first')
        print(f'round {round_}: {len(bad)} more left out', flush=True)
        excluded |= bad
    write(excluded)
    print(f'{len(excluded)} files left out ({len(before)} before)')
    for p in sorted(excluded - before):
        print('  newly left out:', p)


if __name__ == '__main__':
    main()
